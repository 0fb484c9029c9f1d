/*
 * Supplies Activity_Cancellation with its view-model factory. On each injectMembers call it takes
 * one AppViewModelFactory from the provider and hands it to BaseActivity_MembersInjector, which
 * sets it on the activity.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_Cancellation_MembersInjector implements MembersInjector<Activity_Cancellation> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_Cancellation_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equal to the constructor, so callers can build the injector from a provider.
   */
  public static MembersInjector<Activity_Cancellation> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_Cancellation_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_Cancellation instance) {
    // A fresh provider.get() is made on every injection, so each activity instance gets whatever
    // the provider returns at that moment.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
