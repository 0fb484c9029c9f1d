/*
 * Builds ViewModel_ParamSetting objects for Dagger from a provider of RxEventManager and a
 * provider of Repository_Car. get() delegates to the static provideInstance, which takes one value
 * from each provider per call and passes them to the constructor. create only stores the
 * providers. newViewModel_ParamSetting takes the dependencies directly, for callers that already
 * hold them.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Car;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_ParamSetting_Factory implements Factory<ViewModel_ParamSetting> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Car> repositoryProvider;

  public ViewModel_ParamSetting_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Car> repositoryProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel_ParamSetting get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_ParamSetting provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Car> repositoryProvider) {
    // A new view model is built on every call; the factory keeps no instance between calls.
    return new ViewModel_ParamSetting(rxEventManagerProvider.get(), repositoryProvider.get());
  }

  public static ViewModel_ParamSetting_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Car> repositoryProvider) {
    return new ViewModel_ParamSetting_Factory(rxEventManagerProvider, repositoryProvider);
  }

  public static ViewModel_ParamSetting newViewModel_ParamSetting(RxEventManager rxEventManager,
      Repository_Car repository) {
    return new ViewModel_ParamSetting(rxEventManager, repository);
  }
}
