/*
 * Dagger members injector that supplies Activity_LuckyReward with its view model factory by
 * delegating to BaseActivity_MembersInjector.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The provider is fixed at construction, and create is only a static shortcut for the constructor.
 */
public final class Activity_LuckyReward_MembersInjector
    implements MembersInjector<Activity_LuckyReward> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_LuckyReward_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_LuckyReward> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_LuckyReward_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_LuckyReward instance) {
    // A factory is fetched from the provider on each injection; whether it is a new instance
    // depends on how the provider is bound.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
