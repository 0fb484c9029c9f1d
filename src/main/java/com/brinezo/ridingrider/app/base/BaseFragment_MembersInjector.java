/*
 * Sets the injected viewModelFactory field on any BaseFragment from a Dagger provider. create
 * wraps the provider, and injectMembers calls get() once per injection and hands the result to the
 * static setter. The setter can also be called on its own, and since it writes the field directly,
 * the field must stay visible within this package.
 */
package com.brinezo.ridingrider.app.base;

import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * BaseFragment MembersInjector
 */
public final class BaseFragment_MembersInjector<T extends BaseViewModel>
    implements MembersInjector<BaseFragment<T>> {

    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public BaseFragment_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static <T extends BaseViewModel> MembersInjector<BaseFragment<T>> create(
        Provider<AppViewModelFactory> viewModelFactoryProvider
    ) {
        return new BaseFragment_MembersInjector<T>(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(final BaseFragment<T> instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static <T extends BaseViewModel> void injectViewModelFactory(
        final BaseFragment<T> instance, AppViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
