/*
 * Dagger factory for ViewModel_UpdateUserInfo, which needs three dependencies: an RxEventManager,
 * a Repository_User and a Repository_Common. get() passes the three providers to provideInstance,
 * which resolves each one per call, so every get() builds a new view model. The two repository
 * providers have different types, so their argument order matches the constructor.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.Repository_User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_UpdateUserInfo_Factory implements Factory<ViewModel_UpdateUserInfo> {
  /**
   * Resolved only when an instance is built.
   */
  private final Provider<RxEventManager> rxEventManagerProvider;

  /**
   * Supplies the Repository_User that backs the profile update.
   */
  private final Provider<Repository_User> repositoryProvider;

  /**
   * Supplies the Repository_Common that backs the car update.
   */
  private final Provider<Repository_Common> repository_commonProvider;

  public ViewModel_UpdateUserInfo_Factory(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider,
      Provider<Repository_Common> repository_commonProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.repository_commonProvider = repository_commonProvider;
  }

  @Override
  public ViewModel_UpdateUserInfo get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider, repository_commonProvider);
  }

  /**
   * Resolves the providers in constructor order: event manager, user repository, common
   * repository.
   */
  public static ViewModel_UpdateUserInfo provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider,
      Provider<Repository_Common> repository_commonProvider) {
    return new ViewModel_UpdateUserInfo(rxEventManagerProvider.get(), repositoryProvider.get(), repository_commonProvider.get());
  }

  /**
   * Only wraps the three providers; no view model exists until get().
   */
  public static ViewModel_UpdateUserInfo_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider,
      Provider<Repository_Common> repository_commonProvider) {
    return new ViewModel_UpdateUserInfo_Factory(rxEventManagerProvider, repositoryProvider, repository_commonProvider);
  }

  /**
   * Bypasses the providers when all three dependencies are already in hand.
   */
  public static ViewModel_UpdateUserInfo newViewModel_UpdateUserInfo(RxEventManager rxEventManager,
      Repository_User repository, Repository_Common repositoryCommon) {
    return new ViewModel_UpdateUserInfo(rxEventManager, repository, repositoryCommon);
  }
}
