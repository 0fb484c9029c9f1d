/*
 * Supplies Activity_SettingPassword with its view-model factory, the only member injected here.
 * Each injectMembers call asks the provider for a factory and passes it to the base-activity
 * injector. initViewModel depends on that value, since it builds ViewModel_Register through
 * getViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_SettingPassword_MembersInjector implements MembersInjector<Activity_SettingPassword> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_SettingPassword_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_SettingPassword> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_SettingPassword_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_SettingPassword instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
