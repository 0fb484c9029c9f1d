/*
 * Sets the injected viewModelFactory field on any BaseActivity from a Dagger provider. create
 * wraps the provider, and injectMembers calls get() once per injection and passes the result to
 * the static setter. The setter can also be called on its own, and since it writes the field
 * directly, the field must stay visible within this package.
 */
package com.brinezo.ridingrider.app.base;

import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * BaseActivity MembersInjector
 */
public final class BaseActivity_MembersInjector<T extends BaseViewModel>
    implements MembersInjector<BaseActivity<T>> {

    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public BaseActivity_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static <T extends BaseViewModel> MembersInjector<BaseActivity<T>> create(
        Provider<AppViewModelFactory> viewModelFactoryProvider
    ) {
        return new BaseActivity_MembersInjector<T>(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(final BaseActivity<T> instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static <T extends BaseViewModel> void injectViewModelFactory(
        final BaseActivity<T> instance, AppViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
