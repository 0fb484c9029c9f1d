/*
 * Creates ViewModel_MyBill for dependency injection. Each get() resolves the event manager and
 * common repository Providers and passes them to the constructor. create() builds the factory, and
 * newViewModel_MyBill() accepts ready instances.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_MyBill_Factory implements Factory<ViewModel_MyBill> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_MyBill_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call produces a new view model, because this class keeps no instance.
   */
  @Override
  public ViewModel_MyBill get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_MyBill provideInstance(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_MyBill(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_MyBill_Factory create(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_MyBill_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * This skips the Providers and hands the given arguments directly to the constructor.
   */
  public static ViewModel_MyBill newViewModel_MyBill(RxEventManager rxEventManager,
      Repository_Common repository) {
    return new ViewModel_MyBill(rxEventManager, repository);
  }
}
