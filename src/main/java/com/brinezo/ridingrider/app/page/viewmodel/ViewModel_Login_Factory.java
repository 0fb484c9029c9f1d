/*
 * Supplies ViewModel_Login instances to Dagger through its Factory interface. It holds one
 * provider for the RxEventManager and one for the Repository_User. get() delegates to the static
 * provideInstance, which asks each provider for a value on every call, so whether two view models
 * share those objects depends on how the providers are scoped. create wraps a pair of providers in
 * a new factory, while newViewModel_Login takes ready objects and uses no providers.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_User;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewModel_Login_Factory implements Factory<ViewModel_Login> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_User> repositoryProvider;

  public ViewModel_Login_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_Login get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_Login provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider) {
    return new ViewModel_Login(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_Login_Factory create(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider) {
    return new ViewModel_Login_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_Login newViewModel_Login(RxEventManager rxEventManager,
      Repository_User repository) {
    return new ViewModel_Login(rxEventManager, repository);
  }
}
