/*
 * Supplies an Activity_ModifyCarInfo with its view model factory. injectMembers takes an
 * AppViewModelFactory from the provider and passes it to
 * BaseActivity_MembersInjector.injectViewModelFactory, and the activity later reads it through
 * getViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_ModifyCarInfo_MembersInjector implements MembersInjector<Activity_ModifyCarInfo> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_ModifyCarInfo_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_ModifyCarInfo> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_ModifyCarInfo_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_ModifyCarInfo instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
