/*
 * Dagger members injector for the install-point activity: injectMembers pulls an
 * AppViewModelFactory from its provider and passes it to the base activity's injection helper.
 * create is the static factory that builds the injector around that provider.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_InstallPointList_MembersInjector implements MembersInjector<Activity_InstallPointList> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_InstallPointList_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_InstallPointList> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_InstallPointList_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_InstallPointList instance) {
    // get() is called on each injection, and the injected factory is what initViewModel later
    // obtains through getViewModelFactory.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
