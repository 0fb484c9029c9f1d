/*
 * Supplies Activity_BankCardChoose with its view-model factory. The Provider passed to the
 * constructor or to create is kept, and each injectMembers call takes a factory from it and passes
 * it to BaseActivity_MembersInjector, which does the assignment on the activity.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_BankCardChoose_MembersInjector  implements MembersInjector<Activity_BankCardChoose> {
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_BankCardChoose_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<Activity_BankCardChoose> create(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_BankCardChoose_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_BankCardChoose instance) {
        // Provider.get() runs on every injection, so whether activities share one factory depends
        // on how the provider is scoped.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

}
