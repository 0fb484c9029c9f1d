/*
 * Implements Dagger's Factory for ViewModel_RaceRecordList. get() calls provideInstance, which
 * pulls one value from each Provider per call and constructs a new view model, so every get()
 * yields a separate instance. create wraps the Providers, while newViewModel_RaceRecordList takes
 * ready dependencies.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_RaceRecordList_Factory implements Factory<ViewModel_RaceRecordList> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_RaceRecordList_Factory(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_RaceRecordList get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_RaceRecordList provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    // Whether the dependencies are shared between instances depends on the Providers' scoping.
    return new ViewModel_RaceRecordList(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_RaceRecordList_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_RaceRecordList_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Skips the Providers; callers pass both dependencies themselves.
   */
  public static ViewModel_RaceRecordList newViewModel_RaceRecordList(RxEventManager rxEventManager,
      Repository_Common _repository) {
    return new ViewModel_RaceRecordList(rxEventManager, _repository);
  }
}
