/*
 * Dagger members injector for the advance race category screen. On injectMembers it takes an
 * AppViewModelFactory from its provider and passes it to BaseActivity's injector, which lets
 * initViewModel build ViewModel_RaceCategory.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class Activity_AdvanceRaceCategory_MembersInjector implements MembersInjector<Activity_AdvanceRaceCategory> {
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;
    public Activity_AdvanceRaceCategory_MembersInjector(
    Provider<AppViewModelFactory> viewModelFactoryProvider  ) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }


    public static MembersInjector<Activity_AdvanceRaceCategory> create(
        Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_AdvanceRaceCategory_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_AdvanceRaceCategory instance) {
        // get() is called on every injection, so the provider decides whether the factory instance
        // is shared.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
