/*
 * Dagger Factory that builds ViewModel_HistoryAlarmList from two Providers. Instances can come
 * from an injected factory's get(), or directly from the static helpers.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Car;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_HistoryAlarmList_Factory implements Factory<ViewModel_HistoryAlarmList> {
  /**
   * Supplies the RxEventManager handed to BaseViewModel.
   */
  private final Provider<RxEventManager> rxEventManagerProvider;

  /**
   * Supplies the car repository the view model queries.
   */
  private final Provider<Repository_Car> repositoryProvider;

  public ViewModel_HistoryAlarmList_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Car> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_HistoryAlarmList get() {
    // Each call constructs a new view model and asks both providers for their values at that
    // moment.
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_HistoryAlarmList provideInstance(
      Provider<RxEventManager> rxEventManagerProvider, Provider<Repository_Car> repositoryProvider) {
    return new ViewModel_HistoryAlarmList(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the providers without calling them; nothing is built until get().
   */
  public static ViewModel_HistoryAlarmList_Factory create(
      Provider<RxEventManager> rxEventManagerProvider, Provider<Repository_Car> repositoryProvider) {
    return new ViewModel_HistoryAlarmList_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Builds a view model directly from ready instances, skipping the providers.
   */
  public static ViewModel_HistoryAlarmList newViewModel_HistoryAlarmList(
      RxEventManager rxEventManager, Repository_Car repository) {
    return new ViewModel_HistoryAlarmList(rxEventManager, repository);
  }
}
