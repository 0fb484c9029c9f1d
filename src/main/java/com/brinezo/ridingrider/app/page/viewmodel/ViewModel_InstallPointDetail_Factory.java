/*
 * Dagger Factory that creates ViewModel_InstallPointDetail from two Providers. It can also be
 * created statically or bypassed with already-built dependencies.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_InstallPointDetail_Factory implements Factory<ViewModel_InstallPointDetail> {
  /**
   * Supplies the RxEventManager for BaseViewModel.
   */
  private final Provider<RxEventManager> rxEventManagerProvider;

  /**
   * Supplies the common repository used for the detail request.
   */
  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_InstallPointDetail_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_InstallPointDetail get() {
    // Each call makes a new view model, pulling both dependencies from the providers at that
    // moment.
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_InstallPointDetail provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_InstallPointDetail(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the providers; construction waits until get().
   */
  public static ViewModel_InstallPointDetail_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_InstallPointDetail_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * Direct construction from instances, without going through any provider.
   */
  public static ViewModel_InstallPointDetail newViewModel_InstallPointDetail(
      RxEventManager rxEventManager, Repository_Common repository) {
    return new ViewModel_InstallPointDetail(rxEventManager, repository);
  }
}
