/*
 * Dagger factory for ViewModel_BrandList. get() calls provideInstance, which resolves both
 * providers on each call and constructs a new ViewModel, so this factory never shares instances.
 * create() builds the factory from providers, and newViewModel_BrandList skips the providers and
 * constructs directly.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_BrandList_Factory implements Factory<ViewModel_BrandList> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_BrandList_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_BrandList get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_BrandList provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    // Arguments are passed in constructor order: event manager, then repository.
    return new ViewModel_BrandList(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_BrandList_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_BrandList_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_BrandList newViewModel_BrandList(RxEventManager rxEventManager,
      Repository_Common repository) {
    return new ViewModel_BrandList(rxEventManager, repository);
  }
}
