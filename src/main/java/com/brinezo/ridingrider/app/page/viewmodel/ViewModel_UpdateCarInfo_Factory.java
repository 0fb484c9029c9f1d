/*
 * Dagger factory for ViewModel_UpdateCarInfo. It keeps a Provider of RxEventManager and a Provider
 * of Repository_Common, and builds a fresh view model on each get() by resolving both providers at
 * that moment.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_UpdateCarInfo_Factory implements Factory<ViewModel_UpdateCarInfo> {
  /**
   * Stored unresolved; it is read only when an instance is built.
   */
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_UpdateCarInfo_Factory(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_UpdateCarInfo get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Calls the providers in constructor order, event manager then repository.
   */
  public static ViewModel_UpdateCarInfo provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_UpdateCarInfo(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Stores the providers only; construction waits for get().
   */
  public static ViewModel_UpdateCarInfo_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_UpdateCarInfo_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the two dependencies.
   */
  public static ViewModel_UpdateCarInfo newViewModel_UpdateCarInfo(RxEventManager rxEventManager,
      Repository_Common repository) {
    return new ViewModel_UpdateCarInfo(rxEventManager, repository);
  }
}
