/*
 * Supplies Activity_NearRankingList with its AppViewModelFactory, which initViewModel later hands
 * to ViewModelProviders. It does this through BaseActivity_MembersInjector, which sets the field
 * declared on the base activity.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_NearRankingList_MembersInjector implements MembersInjector<Activity_NearRankingList> {
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_NearRankingList_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory that is equivalent to calling the constructor with the same provider.
     */
    public static MembersInjector<Activity_NearRankingList> create(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_NearRankingList_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_NearRankingList instance) {
        // The provider is queried on every injection rather than once at construction, so each
        // activity instance receives the provider's current factory.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

}
