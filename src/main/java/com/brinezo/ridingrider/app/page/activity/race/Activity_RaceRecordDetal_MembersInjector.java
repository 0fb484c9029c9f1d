/*
 * Supplies Activity_RaceRecordDetal with its view model factory: the constructor or create keeps a
 * provider, and each injectMembers call fetches a factory from it and passes it to
 * BaseActivity_MembersInjector to set on the given instance.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_RaceRecordDetal_MembersInjector implements MembersInjector<Activity_RaceRecordDetal> {
  /**
   * Queried on every injectMembers call, not when the injector is built.
   */
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_RaceRecordDetal_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_RaceRecordDetal> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_RaceRecordDetal_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_RaceRecordDetal instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
