/*
 * Supplies Activity_InsuranceInput with its view-model factory. It holds a provider of
 * AppViewModelFactory, and on injection it passes the provided factory to
 * BaseActivity_MembersInjector, which sets it on the activity for initViewModel to use.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_InsuranceInput_MembersInjector implements MembersInjector<Activity_InsuranceInput> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_InsuranceInput_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_InsuranceInput> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_InsuranceInput_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_InsuranceInput instance) {
    // Calls get() on every injection, so whether instances are shared is left to the provider.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
