/*
 * Dagger members injector for Activity_AboutApp. create wraps a provider of AppViewModelFactory.
 * Each injectMembers call takes a value from that provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_AboutApp_MembersInjector implements MembersInjector<Activity_AboutApp> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_AboutApp_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_AboutApp> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_AboutApp_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_AboutApp instance) {
    // provider.get() is called on every injection, and the base-class helper assigns the result.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
