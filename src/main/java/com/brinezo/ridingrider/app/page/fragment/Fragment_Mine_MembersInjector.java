/*
 * Dagger members injector for Fragment_Mine. Its one job is to take an AppViewModelFactory from
 * the provider and hand it to the BaseFragment injector, which sets the fragment's view model
 * factory.
 */
package com.brinezo.ridingrider.app.page.fragment;

import com.brinezo.ridingrider.app.base.BaseFragment_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment_Mine_MembersInjector implements MembersInjector<Fragment_Mine> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Fragment_Mine_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Fragment_Mine> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Fragment_Mine_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Fragment_Mine instance) {
    // Provider.get() runs on each injection, so every injected fragment gets whatever factory the
    // provider supplies at that time.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
