/*
 * Gives Activity_MainPage its view-model factory by passing the provider's value to the base
 * fragment activity's injection method, so the field declared in the base class is filled in.
 */
package com.brinezo.ridingrider.app.page;

import com.brinezo.ridingrider.app.base.BaseFragmentActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_MainPage_MembersInjector implements MembersInjector<Activity_MainPage> {
  /**
   * Queried on every injectMembers call, so each injection gets whatever instance the provider
   * returns at that time.
   */
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_MainPage_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_MainPage> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_MainPage_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_MainPage instance) {
    // Must run before initViewModel, which reads the factory through getViewModelFactory.
    BaseFragmentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
