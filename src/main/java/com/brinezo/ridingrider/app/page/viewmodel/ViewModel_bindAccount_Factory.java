/*
 * Builds ViewModel_bindAccount instances through Dagger's Factory interface. It stores one
 * provider for the event manager and one for the common repository. get() and provideInstance pull
 * a value from each provider and call the view model constructor. create wraps the two providers
 * in a new factory, and newViewModel_bindAccount calls the constructor directly with dependencies
 * that are already resolved.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_bindAccount_Factory implements Factory<ViewModel_bindAccount> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_bindAccount_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_bindAccount get() {
    // Every call builds a new view model and asks both providers again, so whether the
    // dependencies are shared depends on how the providers are scoped.
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_bindAccount provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_bindAccount(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_bindAccount_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_bindAccount_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_bindAccount newViewModel_bindAccount(RxEventManager rxEventManager,
      Repository_Common repository) {
    return new ViewModel_bindAccount(rxEventManager, repository);
  }
}
