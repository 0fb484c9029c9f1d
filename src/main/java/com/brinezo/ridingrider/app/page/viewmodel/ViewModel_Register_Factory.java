/*
 * Supplies ViewModel_Register to Dagger from two providers, an RxEventManager and a
 * Repository_User. get() resolves both providers on each call and returns a new ViewModel; create
 * builds the factory from providers, and newViewModel_Register constructs directly from ready
 * instances.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_User;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings around the generic Provider fields.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewModel_Register_Factory implements Factory<ViewModel_Register> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_User> repositoryProvider;

  public ViewModel_Register_Factory(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_Register get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_Register provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider) {
    // Providers are resolved in constructor order, event manager first; whether instances are
    // shared between ViewModels depends on what each provider returns.
    return new ViewModel_Register(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_Register_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider) {
    return new ViewModel_Register_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_Register newViewModel_Register(
      RxEventManager rxEventManager, Repository_User repository) {
    return new ViewModel_Register(rxEventManager, repository);
  }
}
