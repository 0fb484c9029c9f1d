/*
 * Dagger factory for ViewModel_CashOutRecordList. get() goes through provideInstance, which pulls
 * one object from each provider and constructs a new ViewModel on every call. create() wraps a
 * pair of providers in a new factory, and newViewModel_CashOutRecordList constructs from ready
 * objects without providers.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_CashOutRecordList_Factory implements Factory<ViewModel_CashOutRecordList> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_CashOutRecordList_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_CashOutRecordList get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_CashOutRecordList provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    // Both providers are resolved on every get(), so whether the event manager or repository is
    // shared depends on those providers, not on this factory.
    return new ViewModel_CashOutRecordList(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_CashOutRecordList_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_CashOutRecordList_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_CashOutRecordList newViewModel_CashOutRecordList(
      RxEventManager rxEventManager, Repository_Common repository) {
    return new ViewModel_CashOutRecordList(rxEventManager, repository);
  }
}
