/*
 * Supplies Activity_Recharge with its view model factory. create wraps a Provider, and each
 * injectMembers call takes a factory from that provider and sets it on the activity through
 * BaseActivity_MembersInjector.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_Recharge_MembersInjector implements MembersInjector<Activity_Recharge> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_Recharge_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_Recharge> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_Recharge_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_Recharge instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
