/*
 * Supplies Activity_CarDetail with its view-model factory. injectMembers takes one
 * AppViewModelFactory from the provider per call and passes it to BaseActivity_MembersInjector,
 * which sets it on the activity.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_CarDetail_MembersInjector implements MembersInjector<Activity_CarDetail> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_CarDetail_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equal to the constructor.
   */
  public static MembersInjector<Activity_CarDetail> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_CarDetail_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_CarDetail instance) {
    // The provider is queried on each injection, so nothing is cached in this injector.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
