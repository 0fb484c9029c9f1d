/*
 * Injects Activity_Splash's view-model factory, the only member set here, by asking the provider
 * for it and passing it to the base-activity injector. initViewModel needs it to get the
 * BaseViewModel whose event manager receives the countdown disposable in start.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_Splash_MembersInjector implements MembersInjector<Activity_Splash> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_Splash_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_Splash> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_Splash_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_Splash instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
