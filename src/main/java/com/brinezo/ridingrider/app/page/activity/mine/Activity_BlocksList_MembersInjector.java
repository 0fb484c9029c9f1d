/*
 * Supplies Activity_BlocksList with its view-model factory. The Provider given to the constructor
 * or to create is kept, and each injectMembers call takes a factory from it and passes it to
 * BaseActivity_MembersInjector for assignment.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_BlocksList_MembersInjector implements MembersInjector<Activity_BlocksList> {
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_BlocksList_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<Activity_BlocksList> create(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_BlocksList_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_BlocksList instance) {
        // A fresh Provider.get() per injection; sharing of the factory depends on the provider's
        // scope.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

}
