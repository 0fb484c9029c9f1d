/*
 * Injects the view model factory into an Activity_MyProfit. The constructor and create only keep a
 * provider. Each injectMembers call asks the provider for a factory and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_MyProfit_MembersInjector
    implements MembersInjector<Activity_MyProfit> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_MyProfit_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_MyProfit> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_MyProfit_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_MyProfit instance) {
    // The provider is asked again on every injection; whether that returns one shared factory
    // depends on how the provider was bound.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
