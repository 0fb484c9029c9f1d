/*
 * Dagger factory for ViewModel_ServicePurchase. It stores a Provider of RxEventManager and a
 * Provider of Repository_Common, and resolves both each time get() runs, so every get() yields a
 * new view model.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_ServicePurchase_Factory implements Factory<ViewModel_ServicePurchase> {
  /**
   * Resolved only inside provideInstance, never at factory construction.
   */
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_ServicePurchase_Factory(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_ServicePurchase get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Takes values from the providers in constructor order, event manager first, then repository.
   */
  public static ViewModel_ServicePurchase provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_ServicePurchase(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Only wraps the providers; no view model exists until get() is called.
   */
  public static ViewModel_ServicePurchase_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_ServicePurchase_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Skips the providers and passes the given instances straight to the constructor.
   */
  public static ViewModel_ServicePurchase newViewModel_ServicePurchase(
      RxEventManager rxEventManager, Repository_Common repository) {
    return new ViewModel_ServicePurchase(rxEventManager, repository);
  }
}
