/*
 * Gives Activity_Guide its view-model factory by passing the provider's value to the base
 * activity's injection method, which fills the field declared in BaseActivity.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_Guide_MembersInjector implements MembersInjector<Activity_Guide> {
  /**
   * Read once per injectMembers call; the instance returned depends on how the provider is scoped.
   */
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_Guide_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_Guide> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_Guide_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_Guide instance) {
    // The factory must be set before the activity builds its view model through
    // getViewModelFactory.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
