/*
 * Injects Activity_CashOut with an AppViewModelFactory. create wraps the provider, and each
 * injectMembers call fetches a factory from it and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_CashOut_MembersInjector implements MembersInjector<Activity_CashOut> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_CashOut_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_CashOut> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_CashOut_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_CashOut instance) {
    // Provider.get runs on each injection, so the provider decides whether the factory is new or
    // shared.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
