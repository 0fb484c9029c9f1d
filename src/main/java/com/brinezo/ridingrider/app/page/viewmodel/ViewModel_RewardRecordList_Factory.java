/*
 * Dagger factory that builds ViewModel_RewardRecordList from a Provider of RxEventManager and a
 * Provider of Repository_Common. get() delegates to provideInstance, which asks both providers for
 * values on every call, so each get() builds a new view model.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_RewardRecordList_Factory implements Factory<ViewModel_RewardRecordList> {
  /**
   * Kept unresolved; the provider is consulted only when an instance is built.
   */
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_RewardRecordList_Factory(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_RewardRecordList get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Resolves the providers in constructor order: the event manager first, then the repository.
   */
  public static ViewModel_RewardRecordList provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_RewardRecordList(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is built until get().
   */
  public static ViewModel_RewardRecordList_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_RewardRecordList_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Builds directly from instances already in hand and bypasses the providers.
   */
  public static ViewModel_RewardRecordList newViewModel_RewardRecordList(
      RxEventManager rxEventManager, Repository_Common repository) {
    return new ViewModel_RewardRecordList(rxEventManager, repository);
  }
}
