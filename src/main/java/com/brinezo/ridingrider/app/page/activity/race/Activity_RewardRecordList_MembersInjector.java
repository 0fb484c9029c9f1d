/*
 * Gives an Activity_RewardRecordList its view-model factory through Dagger's MembersInjector
 * contract. Each injectMembers call takes a value from the provider and passes it to the base
 * activity's injector; the activity's bound view fields are left untouched here.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_RewardRecordList_MembersInjector
        implements MembersInjector<Activity_RewardRecordList> {
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_RewardRecordList_MembersInjector(
            Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory that wraps the provider exactly as the constructor does.
     */
    public static MembersInjector<Activity_RewardRecordList> create(
            Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_RewardRecordList_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_RewardRecordList instance) {
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
