/*
 * Sets the injected viewModelFactory field on any BaseFragmentActivity from a Dagger provider.
 * create wraps the provider, and injectMembers fetches one value per injection and passes it to
 * the static setter. The setter can also be used alone with a factory already in hand. It assigns
 * the field directly, so that field has to stay visible within this package.
 */
package com.brinezo.ridingrider.app.base;

import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * BaseFragmentActivity MembersInjector
 */
public final class BaseFragmentActivity_MembersInjector<T extends BaseViewModel>
    implements MembersInjector<BaseFragmentActivity<T>> {

    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public BaseFragmentActivity_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static <T extends BaseViewModel> MembersInjector<BaseFragmentActivity<T>> create(
        Provider<AppViewModelFactory> viewModelFactoryProvider
    ) {
        return new BaseFragmentActivity_MembersInjector<T>(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(final BaseFragmentActivity<T> instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static <T extends BaseViewModel> void injectViewModelFactory(
        final BaseFragmentActivity<T> instance, AppViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
