/*
 * Builds ViewModel_AddressManager for Dagger from two javax.inject Providers. Each get() pulls one
 * value from each provider and constructs a new view model with them, so no instance is cached
 * here.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_AddressManager_Factory implements Factory<ViewModel_AddressManager> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_AddressManager_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_AddressManager get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_AddressManager provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_AddressManager(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * create only stores the providers, and nothing is resolved until get() is called.
   */
  public static ViewModel_AddressManager_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_AddressManager_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Constructs directly from dependencies that are already resolved, bypassing the providers
   * entirely.
   */
  public static ViewModel_AddressManager newViewModel_AddressManager(RxEventManager rxEventManager,
      Repository_Common repository) {
    return new ViewModel_AddressManager(rxEventManager, repository);
  }
}
