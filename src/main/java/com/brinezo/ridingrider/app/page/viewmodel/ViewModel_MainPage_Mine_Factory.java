/*
 * Builds ViewModel_MainPage_Mine for dependency injection. get() and provideInstance() pull one
 * value from each of the three Providers and pass them to the constructor in the order event
 * manager, user repository, common repository. create() wraps the providers into a factory, while
 * newViewModel_MainPage_Mine() takes ready instances and skips the providers entirely.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.Repository_User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_MainPage_Mine_Factory implements Factory<ViewModel_MainPage_Mine> {
  /**
   * The providers are stored rather than resolved up front, so each get() asks them again, and
   * whatever scope they apply decides whether dependencies are shared between view models.
   */
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_User> repositoryProvider;

  private final Provider<Repository_Common> repository_commonProvider;

  public ViewModel_MainPage_Mine_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider,
      Provider<Repository_Common> repository_commonProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.repository_commonProvider = repository_commonProvider;
  }

  /**
   * Each call returns a new view model, because this class caches nothing.
   */
  @Override
  public ViewModel_MainPage_Mine get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider, repository_commonProvider);
  }

  public static ViewModel_MainPage_Mine provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider,
      Provider<Repository_Common> repository_commonProvider) {
    return new ViewModel_MainPage_Mine(rxEventManagerProvider.get(), repositoryProvider.get(), repository_commonProvider.get());
  }

  public static ViewModel_MainPage_Mine_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider,
      Provider<Repository_Common> repository_commonProvider) {
    return new ViewModel_MainPage_Mine_Factory(rxEventManagerProvider, repositoryProvider, repository_commonProvider);
  }

  /**
   * This is for callers that already hold all three dependencies. Arguments go straight to the
   * constructor without validation.
   */
  public static ViewModel_MainPage_Mine newViewModel_MainPage_Mine(RxEventManager rxEventManager,
      Repository_User repository, Repository_Common repository_common) {
    return new ViewModel_MainPage_Mine(rxEventManager, repository, repository_common);
  }
}
