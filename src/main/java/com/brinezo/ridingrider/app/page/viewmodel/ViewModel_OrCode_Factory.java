/*
 * Builds ViewModel_OrCode objects for Dagger. The factory keeps one provider for RxEventManager
 * and one for Repository_Common. Each get() asks both providers for an instance and passes them to
 * the constructor in that order. create only wraps two providers in a new factory.
 * newViewModel_OrCode skips providers and takes instances the caller already holds.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_OrCode_Factory implements Factory<ViewModel_OrCode> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_OrCode_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_OrCode get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_OrCode provideInstance(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    // Both providers are asked on every call, so whether two view models share a repository
    // depends only on how each provider is scoped.
    return new ViewModel_OrCode(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_OrCode_Factory create(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_OrCode_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_OrCode newViewModel_OrCode(RxEventManager rxEventManager,
      Repository_Common repository) {
    return new ViewModel_OrCode(rxEventManager, repository);
  }
}
