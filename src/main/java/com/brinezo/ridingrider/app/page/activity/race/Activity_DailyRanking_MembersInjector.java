/*
 * Dagger MembersInjector for Activity_DailyRanking: it takes an AppViewModelFactory from the
 * provider and passes it to BaseActivity's injection, where initViewModel later reads it through
 * getViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_DailyRanking_MembersInjector implements MembersInjector<Activity_DailyRanking> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_DailyRanking_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_DailyRanking> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_DailyRanking_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_DailyRanking instance) {
    // Provider.get runs on every injection; whether each call returns a shared factory depends on
    // how AppViewModelFactory is bound.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
