/*
 * A Dagger members injector for Activity_CancellationSMS. create wraps a provider of
 * AppViewModelFactory, and injectMembers passes a factory from it to BaseActivity_MembersInjector,
 * which sets it on the activity for later ViewModel lookup.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_CancellationSMS_MembersInjector implements MembersInjector<Activity_CancellationSMS> {
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_CancellationSMS_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<Activity_CancellationSMS> create(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_CancellationSMS_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_CancellationSMS instance) {
        // The provider is asked for a factory on every injection; whether the same instance comes
        // back depends on the provider's scope.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
