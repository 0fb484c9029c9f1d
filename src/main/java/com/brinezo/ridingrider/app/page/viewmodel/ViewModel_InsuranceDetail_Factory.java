/*
 * Builds ViewModel_InsuranceDetail instances for Dagger. The factory holds one Provider of
 * RxEventManager, and each get() call asks that provider for a value and passes it to the view
 * model's constructor.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_InsuranceDetail_Factory implements Factory<ViewModel_InsuranceDetail> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  public ViewModel_InsuranceDetail_Factory(Provider<RxEventManager> rxEventManagerProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
  }

  @Override
  public ViewModel_InsuranceDetail get() {
    return provideInstance(rxEventManagerProvider);
  }

  /**
   * Calls rxEventManagerProvider.get() once per call, so whether view models share an
   * RxEventManager depends on how that provider is scoped.
   */
  public static ViewModel_InsuranceDetail provideInstance(
      Provider<RxEventManager> rxEventManagerProvider) {
    return new ViewModel_InsuranceDetail(rxEventManagerProvider.get());
  }

  public static ViewModel_InsuranceDetail_Factory create(
      Provider<RxEventManager> rxEventManagerProvider) {
    return new ViewModel_InsuranceDetail_Factory(rxEventManagerProvider);
  }

  /**
   * Skips providers entirely: the caller hands over a ready RxEventManager.
   */
  public static ViewModel_InsuranceDetail newViewModel_InsuranceDetail(
      RxEventManager rxEventManager) {
    return new ViewModel_InsuranceDetail(rxEventManager);
  }
}
