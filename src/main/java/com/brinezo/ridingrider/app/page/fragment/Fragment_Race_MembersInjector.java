/*
 * Supplies Fragment_Race with its view model factory: create wraps a Provider of
 * AppViewModelFactory, and each injectMembers call takes a factory from that provider and passes
 * it to BaseFragment_MembersInjector.
 */
package com.brinezo.ridingrider.app.page.fragment;

import com.brinezo.ridingrider.app.base.BaseFragment_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment_Race_MembersInjector implements MembersInjector<Fragment_Race> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Fragment_Race_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Fragment_Race> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Fragment_Race_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Fragment_Race instance) {
    // get() is called once per injection, so whether fragments share a factory depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
