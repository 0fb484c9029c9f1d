/*
 * Builds ViewModel_AlarmSetting for Dagger from providers of RxEventManager and Repository_Car.
 * Each get() resolves both providers and constructs a new instance, so no view model is cached
 * here.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Car;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_AlarmSetting_Factory implements Factory<ViewModel_AlarmSetting> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Car> repositoryProvider;

  public ViewModel_AlarmSetting_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Car> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_AlarmSetting get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_AlarmSetting provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Car> repositoryProvider) {
    return new ViewModel_AlarmSetting(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the providers, and no dependency is resolved until get() runs.
   */
  public static ViewModel_AlarmSetting_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Car> repositoryProvider) {
    return new ViewModel_AlarmSetting_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Constructs from dependencies that are already resolved, skipping the providers.
   */
  public static ViewModel_AlarmSetting newViewModel_AlarmSetting(RxEventManager rxEventManager,
      Repository_Car repository) {
    return new ViewModel_AlarmSetting(rxEventManager, repository);
  }
}
