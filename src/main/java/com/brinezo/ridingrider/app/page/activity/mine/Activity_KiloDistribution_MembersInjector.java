/*
 * Gives Activity_KiloDistribution its ViewModel factory. The injector keeps a Provider of
 * AppViewModelFactory, and injectMembers asks it for a factory and stores it through the
 * BaseActivity setter. initViewModel reads that factory through getViewModelFactory, so injection
 * has to run before the ViewModel is created.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_KiloDistribution_MembersInjector
    implements MembersInjector<Activity_KiloDistribution> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_KiloDistribution_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_KiloDistribution> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_KiloDistribution_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_KiloDistribution instance) {
    // Only the factory is set; this activity has no injected fields of its own.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
