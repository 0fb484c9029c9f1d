/*
 * Injects the view model factory into Activity_HistoryAlarmList through the shared
 * BaseActivity_MembersInjector. The factory comes from a Provider, read anew on each injectMembers
 * call. The activity's initViewModel depends on this factory through getViewModelFactory, so
 * injection has to happen before the view model is built.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_HistoryAlarmList_MembersInjector implements MembersInjector<Activity_HistoryAlarmList> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_HistoryAlarmList_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_HistoryAlarmList> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_HistoryAlarmList_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_HistoryAlarmList instance) {
    // Each call reads viewModelFactoryProvider.get() again rather than caching a value in this
    // injector.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
