/*
 * Supplies an Activity_Setting with its AppViewModelFactory by passing the provider's value to the
 * base activity's injector. create is a static factory that wraps the given provider.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_Setting_MembersInjector implements MembersInjector<Activity_Setting> {

    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_Setting_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<Activity_Setting> create(
            Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_Setting_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_Setting instance) {
        // get is called on the provider for every injection. Only the base activity's view model
        // factory is set, because Activity_Setting adds no injected fields.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
