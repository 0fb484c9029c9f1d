/*
 * Creates ViewModel_NearRankingList for dependency injection. provideInstance() takes one value
 * from each Provider, the event manager first and then the common repository, and passes them to
 * the constructor. create() builds the factory, and newViewModel_NearRankingList() works from
 * ready instances.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_NearRankingList_Factory implements Factory<ViewModel_NearRankingList> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_NearRankingList_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new view model, and sharing of the dependencies underneath is left to the
   * Providers' scope.
   */
  @Override
  public ViewModel_NearRankingList get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_NearRankingList provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_NearRankingList(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_NearRankingList_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_NearRankingList_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Arguments go straight to the constructor without using the Providers or checking for null.
   */
  public static ViewModel_NearRankingList newViewModel_NearRankingList(
      RxEventManager rxEventManager, Repository_Common repository) {
    return new ViewModel_NearRankingList(rxEventManager, repository);
  }
}
