/*
 * Builds ViewModel_ProfitRecordList objects for Dagger from a provider of RxEventManager and a
 * provider of Repository_Common. get() goes through the static provideInstance, which takes one
 * value from each provider per call. create stores the providers in a new factory.
 * newViewModel_ProfitRecordList skips providers entirely and passes ready instances to the
 * constructor.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_ProfitRecordList_Factory implements Factory<ViewModel_ProfitRecordList> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_ProfitRecordList_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_ProfitRecordList get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_ProfitRecordList provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    // The dependencies are fetched at construction time and then fixed, so a view model never sees
    // later values from these providers.
    return new ViewModel_ProfitRecordList(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_ProfitRecordList_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_ProfitRecordList_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_ProfitRecordList newViewModel_ProfitRecordList(
      RxEventManager rxEventManager, Repository_Common repository) {
    return new ViewModel_ProfitRecordList(rxEventManager, repository);
  }
}
