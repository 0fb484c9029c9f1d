/*
 * Lets Dagger create ViewModel_RewardCategory from an RxEventManager provider and a
 * Repository_Common provider. get() delegates to provideInstance, which resolves both providers on
 * every call and constructs a fresh ViewModel. create and newViewModel_RewardCategory are static
 * entry points that take providers and ready instances respectively.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings around the generic Provider fields.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewModel_RewardCategory_Factory implements Factory<ViewModel_RewardCategory> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_RewardCategory_Factory(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_RewardCategory get() {
    // No caching happens here: two get() calls give two distinct ViewModel objects.
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_RewardCategory provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_RewardCategory(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_RewardCategory_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_RewardCategory_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_RewardCategory newViewModel_RewardCategory(
      RxEventManager rxEventManager, Repository_Common repository) {
    return new ViewModel_RewardCategory(rxEventManager, repository);
  }
}
