/*
 * Builds ViewModel_Recharge instances for Dagger by taking an RxEventManager, a Repository_Common
 * and a Gson from their providers and passing them to the constructor. get() and provideInstance
 * resolve the providers on every call, so each call yields a new ViewModel; create wraps
 * providers, and newViewModel_Recharge takes ready instances.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.google.gson.Gson;
import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings around the generic Provider fields.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewModel_Recharge_Factory implements Factory<ViewModel_Recharge> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  public ViewModel_Recharge_Factory(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider,
      Provider<Gson> gsonProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ViewModel_Recharge get() {
    // Delegates to provideInstance so both entry points share one construction order (event
    // manager, repository, Gson), matching the constructor's parameters.
    return provideInstance(rxEventManagerProvider, repositoryProvider, gsonProvider);
  }

  public static ViewModel_Recharge provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider,
      Provider<Gson> gsonProvider) {
    return new ViewModel_Recharge(
        rxEventManagerProvider.get(), repositoryProvider.get(), gsonProvider.get());
  }

  public static ViewModel_Recharge_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryProvider,
      Provider<Gson> gsonProvider) {
    return new ViewModel_Recharge_Factory(rxEventManagerProvider, repositoryProvider, gsonProvider);
  }

  public static ViewModel_Recharge newViewModel_Recharge(
      RxEventManager rxEventManager, Repository_Common repository, Gson gson) {
    return new ViewModel_Recharge(rxEventManager, repository, gson);
  }
}
