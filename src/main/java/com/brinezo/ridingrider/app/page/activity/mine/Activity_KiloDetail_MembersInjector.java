/*
 * A Dagger members injector for Activity_KiloDetail. Each injectMembers call takes one
 * AppViewModelFactory from its provider and passes it to
 * BaseActivity_MembersInjector.injectViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_KiloDetail_MembersInjector implements MembersInjector<Activity_KiloDetail> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_KiloDetail_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_KiloDetail> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_KiloDetail_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_KiloDetail instance) {
    // The factory comes from provider.get() at injection time, so its scope is set by the Dagger
    // binding.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
