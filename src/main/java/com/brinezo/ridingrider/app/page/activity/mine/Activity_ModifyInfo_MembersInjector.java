/*
 * Supplies an Activity_ModifyInfo with its view model factory. injectMembers takes an
 * AppViewModelFactory from the provider and hands it to
 * BaseActivity_MembersInjector.injectViewModelFactory, and initViewModel later reads it through
 * getViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_ModifyInfo_MembersInjector implements MembersInjector<Activity_ModifyInfo> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_ModifyInfo_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_ModifyInfo> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_ModifyInfo_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_ModifyInfo instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
