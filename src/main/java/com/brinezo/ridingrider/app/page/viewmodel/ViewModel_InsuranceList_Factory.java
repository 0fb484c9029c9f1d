/*
 * Creates ViewModel_InsuranceList for Dagger from a Provider of RxEventManager and a Provider of
 * Repository_Common. get() delegates to provideInstance, which pulls one value from each provider
 * per call. create wraps the providers into a reusable factory, and newViewModel_InsuranceList
 * builds the view model directly from ready instances.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_InsuranceList_Factory implements Factory<ViewModel_InsuranceList> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_InsuranceList_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_InsuranceList get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Each call constructs a new view model. Whether the dependencies are shared is decided by the
   * providers' scoping, not here.
   */
  public static ViewModel_InsuranceList provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_InsuranceList(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_InsuranceList_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_InsuranceList_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_InsuranceList newViewModel_InsuranceList(RxEventManager rxEventManager,
      Repository_Common repository) {
    return new ViewModel_InsuranceList(rxEventManager, repository);
  }
}
