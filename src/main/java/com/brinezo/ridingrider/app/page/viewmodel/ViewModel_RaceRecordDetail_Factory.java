/*
 * Implements Dagger's Factory for ViewModel_RaceRecordDetail. get() calls provideInstance, which
 * takes one value from each Provider per call and constructs a new view model, so repeated get()
 * calls never share an instance. create wraps the Providers, while newViewModel_RaceRecordDetail
 * takes ready dependencies.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_RaceRecordDetail_Factory implements Factory<ViewModel_RaceRecordDetail> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_RaceRecordDetail_Factory(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_RaceRecordDetail get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_RaceRecordDetail provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    // Whether the two dependencies are fresh or shared across calls depends on how each Provider
    // is scoped.
    return new ViewModel_RaceRecordDetail(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_RaceRecordDetail_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_RaceRecordDetail_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Skips the Providers; callers pass both dependencies themselves.
   */
  public static ViewModel_RaceRecordDetail newViewModel_RaceRecordDetail(
      RxEventManager rxEventManager, Repository_Common _repository) {
    return new ViewModel_RaceRecordDetail(rxEventManager, _repository);
  }
}
