/*
 * Fills in the view-model factory that Activity_ParamSetting needs. It holds a provider, and on
 * each injectMembers call it takes one factory from the provider and hands it to
 * BaseActivity_MembersInjector.injectViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_ParamSetting_MembersInjector implements MembersInjector<Activity_ParamSetting> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_ParamSetting_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_ParamSetting> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_ParamSetting_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_ParamSetting instance) {
    // A new get call is made for every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
