/*
 * Lets the dependency injector fill an Activity_Scheme's view-model factory, the only member set
 * here. On each injectMembers call it asks the provider for a factory and hands it to the
 * base-activity injector. Injection has to have run before initViewModel reads
 * getViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_Scheme_MembersInjector implements MembersInjector<Activity_Scheme> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_Scheme_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_Scheme> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_Scheme_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_Scheme instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
