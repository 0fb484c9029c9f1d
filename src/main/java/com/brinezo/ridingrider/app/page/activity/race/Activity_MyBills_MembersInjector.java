/*
 * Supplies Activity_MyBills with its AppViewModelFactory, which initViewModel later passes to
 * ViewModelProviders; the work is handed to BaseActivity_MembersInjector.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_MyBills_MembersInjector implements MembersInjector<Activity_MyBills> {
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_MyBills_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory that is equivalent to calling the constructor with the same provider.
     */
    public static MembersInjector<Activity_MyBills> create(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_MyBills_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_MyBills instance) {
        // Reads the provider on every injection, so each activity instance gets whatever the
        // provider returns at that moment.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

}
