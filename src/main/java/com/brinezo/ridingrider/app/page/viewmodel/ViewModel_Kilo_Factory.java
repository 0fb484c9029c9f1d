/*
 * Creates ViewModel_Kilo for Dagger from a Provider of RxEventManager and a Provider of
 * Repository_Common. get() delegates to provideInstance, which pulls one value from each provider
 * per call and passes them to the constructor. create wraps the providers into a factory, and
 * newViewModel_Kilo builds the view model from instances the caller already holds.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_Kilo_Factory implements Factory<ViewModel_Kilo> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_Kilo_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_Kilo get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * A new ViewModel_Kilo is built on every call. Whether its dependencies are shared depends on
   * the providers' scoping.
   */
  public static ViewModel_Kilo provideInstance(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_Kilo(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_Kilo_Factory create(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_Kilo_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_Kilo newViewModel_Kilo(RxEventManager rxEventManager,
      Repository_Common repository) {
    return new ViewModel_Kilo(rxEventManager, repository);
  }
}
