/*
 * Supplies an Activity_SingleTextEdit with its AppViewModelFactory by passing the provider's value
 * to the base activity's injector. create is a static factory that wraps the given provider.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_SingleTextEdit_MembersInjector implements MembersInjector<Activity_SingleTextEdit> {

    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_SingleTextEdit_MembersInjector(
            Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<Activity_SingleTextEdit> create(
            Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_SingleTextEdit_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_SingleTextEdit instance) {
        // The provider's get is called on every injection. Only the base activity's factory field
        // is set, because this activity adds no injected fields of its own.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
