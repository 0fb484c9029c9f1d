/*
 * Supplies ViewModel_MainPage instances to Dagger from an RxEventManager provider and a
 * Repository_Common provider. get() and provideInstance produce a new view model on each call,
 * pulling one value from each provider every time. create stores the providers for later use, and
 * newViewModel_MainPage builds a view model from objects the caller already holds.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewModel_MainPage_Factory implements Factory<ViewModel_MainPage> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_MainPage_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_MainPage get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_MainPage provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    // Nothing is cached here, so two get() calls yield two distinct view models even if the
    // providers return the same repository.
    return new ViewModel_MainPage(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_MainPage_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_MainPage_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_MainPage newViewModel_MainPage(RxEventManager rxEventManager,
      Repository_Common repository) {
    return new ViewModel_MainPage(rxEventManager, repository);
  }
}
