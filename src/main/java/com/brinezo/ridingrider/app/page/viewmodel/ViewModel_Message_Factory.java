/*
 * Creates ViewModel_Message for dependency injection. It resolves the event manager and common
 * repository Providers on each get() and passes them to the constructor. create() builds the
 * factory, and newViewModel_Message() takes ready instances instead.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_Message_Factory implements Factory<ViewModel_Message> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  public ViewModel_Message_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call yields a fresh view model, and the Providers decide whether the dependencies behind
   * it are shared.
   */
  @Override
  public ViewModel_Message get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_Message provideInstance(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_Message(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_Message_Factory create(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider) {
    return new ViewModel_Message_Factory(rxEventManagerProvider, repositoryProvider);
  }

  /**
   * This bypasses the Providers, and the arguments go straight to the constructor.
   */
  public static ViewModel_Message newViewModel_Message(RxEventManager rxEventManager,
      Repository_Common repository) {
    return new ViewModel_Message(rxEventManager, repository);
  }
}
