/*
 * Builds ViewModel_getVerCode instances through Dagger's Factory interface, using one provider for
 * the event manager and one for the user repository. get() and provideInstance take a value from
 * each provider and call the constructor. create wraps the providers in a new factory.
 * newViewModel_getVerCode calls the constructor directly with dependencies that are already
 * resolved.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_getVerCode_Factory implements Factory<ViewModel_getVerCode> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_User> repositoryProvider;

  public ViewModel_getVerCode_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_getVerCode get() {
    // A new view model is returned on every call, and the providers are asked again each time.
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_getVerCode provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider) {
    return new ViewModel_getVerCode(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_getVerCode_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_User> repositoryProvider) {
    return new ViewModel_getVerCode_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_getVerCode newViewModel_getVerCode(RxEventManager rxEventManager,
      Repository_User repository) {
    return new ViewModel_getVerCode(rxEventManager, repository);
  }
}
