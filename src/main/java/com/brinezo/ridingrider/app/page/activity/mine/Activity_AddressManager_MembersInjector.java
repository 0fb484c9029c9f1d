/*
 * Supplies Activity_AddressManager with its view-model factory: injectMembers asks the stored
 * Provider for an AppViewModelFactory and passes it to
 * BaseActivity_MembersInjector.injectViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_AddressManager_MembersInjector implements MembersInjector<Activity_AddressManager> {
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_AddressManager_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Does the same as the constructor, but returns the instance typed as a MembersInjector.
     */
    public static MembersInjector<Activity_AddressManager> create(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_AddressManager_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_AddressManager instance) {
        // This has to run before initViewModel, which reads the factory back through
        // getViewModelFactory.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
