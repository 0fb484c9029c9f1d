/*
 * Dagger members injector for the race-record list activity. It sets the view model factory that
 * the base activity keeps, taking a value from the provider on each injection.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_RaceRecordList_MembersInjector implements MembersInjector<Activity_RaceRecordList> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_RaceRecordList_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_RaceRecordList> create(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_RaceRecordList_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_RaceRecordList instance) {
    // Only the base class's factory is injected; the activity declares no injected members of its
    // own.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
