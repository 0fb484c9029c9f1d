/*
 * A Dagger members injector for Activity_BrandList. create wraps a provider of
 * AppViewModelFactory, and injectMembers takes a factory from that provider and passes it to
 * BaseActivity_MembersInjector, which sets it on the activity.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_BrandList_MembersInjector implements MembersInjector<Activity_BrandList> {
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_BrandList_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<Activity_BrandList> create(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_BrandList_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_BrandList instance) {
        // provider.get() is called on every injection, so whether activities share one factory
        // depends on how the provider is scoped.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
