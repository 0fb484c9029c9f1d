/*
 * Supplies Activity_CarAlarmSetting with its view-model factory. injectMembers takes one
 * AppViewModelFactory from the provider per call and passes it to BaseActivity_MembersInjector,
 * which sets it on the activity instance.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_CarAlarmSetting_MembersInjector implements MembersInjector<Activity_CarAlarmSetting> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_CarAlarmSetting_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same provider.
   */
  public static MembersInjector<Activity_CarAlarmSetting> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_CarAlarmSetting_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_CarAlarmSetting instance) {
    // The factory is fetched from the provider at injection time, not when the injector is built.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
