/*
 * Implements Dagger's Factory for ViewModel_Race, whose constructor takes an RxEventManager and a
 * Repository_Common. get() calls provideInstance, which pulls one value from each Provider per
 * call and constructs a new view model. create wraps the Providers, while newViewModel_Race takes
 * ready dependencies.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_Race_Factory implements Factory<ViewModel_Race> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_Race_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_Race get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_Race provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    // Each call builds a new ViewModel_Race, even when the Providers hand back shared
    // dependencies.
    return new ViewModel_Race(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_Race_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_Race_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Skips the Providers; callers pass both dependencies themselves.
   */
  public static ViewModel_Race newViewModel_Race(RxEventManager rxEventManager,
      Repository_Common repository) {
    return new ViewModel_Race(rxEventManager, repository);
  }
}
