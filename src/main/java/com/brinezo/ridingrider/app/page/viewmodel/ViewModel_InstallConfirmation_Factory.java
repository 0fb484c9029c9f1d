/*
 * Dagger Factory for ViewModel_InstallConfirmation, pairing an RxEventManager provider with a
 * Repository_Common provider. It supports both lazy construction through get() and direct
 * construction from ready instances.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_InstallConfirmation_Factory implements Factory<ViewModel_InstallConfirmation> {
  /**
   * Source of the RxEventManager passed up to BaseViewModel.
   */
  private final Provider<RxEventManager> rxEventManagerProvider;

  /**
   * Source of the common repository used for the list and confirmation calls.
   */
  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_InstallConfirmation_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_InstallConfirmation get() {
    // Builds a new view model on every call, asking both providers afresh each time.
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_InstallConfirmation provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_InstallConfirmation(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Stores the providers only; no dependency is requested until get().
   */
  public static ViewModel_InstallConfirmation_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_InstallConfirmation_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Constructs directly from instances, bypassing the providers.
   */
  public static ViewModel_InstallConfirmation newViewModel_InstallConfirmation(
      RxEventManager rxEventManager, Repository_Common repository) {
    return new ViewModel_InstallConfirmation(rxEventManager, repository);
  }
}
