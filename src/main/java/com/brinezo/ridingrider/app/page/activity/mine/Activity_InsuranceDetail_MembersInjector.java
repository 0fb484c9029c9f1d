/*
 * Supplies Activity_InsuranceDetail with its one injected dependency, the view-model factory, by
 * reading it from a Dagger provider and handing it to BaseActivity_MembersInjector.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_InsuranceDetail_MembersInjector implements MembersInjector<Activity_InsuranceDetail> {
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_InsuranceDetail_MembersInjector(
            Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<Activity_InsuranceDetail> create(
            Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_InsuranceDetail_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_InsuranceDetail instance) {
        // Each call asks the provider again, so whether instances are shared depends on how that
        // provider is scoped.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
