/*
 * Supplies an Activity_ServicePurchase with its AppViewModelFactory by passing the provider's
 * value to the base activity's injector. create is a static factory that wraps the given provider.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_ServicePurchase_MembersInjector implements MembersInjector<Activity_ServicePurchase> {

    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_ServicePurchase_MembersInjector(
            Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<Activity_ServicePurchase> create(
            Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_ServicePurchase_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_ServicePurchase instance) {
        // The provider's get is called on every injection. The activity adds no injected fields of
        // its own, so the base activity's factory is the only thing set.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
