/*
 * Supplies ViewModel_LuckyReward instances to Dagger from an RxEventManager provider and a
 * Repository_Common provider. Each get() goes through provideInstance, which calls get() on both
 * providers and builds a new view model, so this factory caches nothing itself. create only stores
 * the providers, and newViewModel_LuckyReward builds a view model directly from objects already in
 * hand.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewModel_LuckyReward_Factory implements Factory<ViewModel_LuckyReward> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_LuckyReward_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_LuckyReward get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_LuckyReward provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    // Java evaluates arguments left to right, so the event manager provider is queried before the
    // repository provider.
    return new ViewModel_LuckyReward(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_LuckyReward_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_LuckyReward_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_LuckyReward newViewModel_LuckyReward(RxEventManager rxEventManager,
      Repository_Common repository) {
    return new ViewModel_LuckyReward(rxEventManager, repository);
  }
}
