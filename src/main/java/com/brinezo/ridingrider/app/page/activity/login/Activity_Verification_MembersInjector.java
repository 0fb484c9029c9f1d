/*
 * Dagger members injector for Activity_Verification. create wraps a provider of
 * AppViewModelFactory. Each injectMembers call takes a value from that provider and passes it,
 * with the activity, to BaseActivity_MembersInjector.injectViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_Verification_MembersInjector implements MembersInjector<Activity_Verification> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_Verification_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_Verification> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_Verification_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_Verification instance) {
    // provider.get() is called on every injection, and the base-class helper assigns the result.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
