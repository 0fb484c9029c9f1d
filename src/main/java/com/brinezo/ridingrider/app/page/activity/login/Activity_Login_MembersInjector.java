/*
 * Supplies Activity_Login with its AppViewModelFactory through Dagger's MembersInjector interface.
 * The provider is kept from construction, and each injectMembers call takes a value from it and
 * passes it to the base-activity injector, which fills the only member set here.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_Login_MembersInjector implements MembersInjector<Activity_Login> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_Login_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_Login> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_Login_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_Login instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
