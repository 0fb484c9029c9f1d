/*
 * Dagger factory that builds ViewModel_BankCardManager from two providers. get() delegates to
 * provideInstance, which calls each provider once and passes the results to the constructor, so
 * every get() yields a new ViewModel. create() wraps the providers in a new factory, and
 * newViewModel_BankCardManager builds an instance directly from ready objects.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_BankCardManager_Factory implements Factory<ViewModel_BankCardManager> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_BankCardManager_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_BankCardManager get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_BankCardManager provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    // Provider order must match the constructor: the event manager first, then the repository.
    return new ViewModel_BankCardManager(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_BankCardManager_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_BankCardManager_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_BankCardManager newViewModel_BankCardManager(
      RxEventManager rxEventManager, Repository_Common repository) {
    return new ViewModel_BankCardManager(rxEventManager, repository);
  }
}
