/*
 * Implements Dagger's Factory for ViewModel_RaceCategory from two Providers. get() goes through
 * provideInstance, which asks each Provider for a value on every call and passes both to the
 * constructor, so each get() builds a new view model. create only wraps the Providers, while
 * newViewModel_RaceCategory takes ready instances.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_RaceCategory_Factory implements Factory<ViewModel_RaceCategory> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_RaceCategory_Factory(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_RaceCategory get() {
    // Delegating keeps the instance path and the static path on one construction routine.
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_RaceCategory provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_RaceCategory(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_RaceCategory_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_RaceCategory_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Bypasses the Providers entirely; the caller supplies both dependencies directly.
   */
  public static ViewModel_RaceCategory newViewModel_RaceCategory(RxEventManager rxEventManager,
      Repository_Common _repository) {
    return new ViewModel_RaceCategory(rxEventManager, _repository);
  }
}
