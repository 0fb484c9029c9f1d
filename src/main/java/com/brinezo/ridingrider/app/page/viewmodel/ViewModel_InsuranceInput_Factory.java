/*
 * Creates ViewModel_InsuranceInput for Dagger from two providers, one for RxEventManager and one
 * for Repository_Common. get() delegates to provideInstance, which pulls one value from each
 * provider and passes them to the constructor in that order. create wraps the providers into a
 * factory, and newViewModel_InsuranceInput builds the view model from ready instances without any
 * provider.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_InsuranceInput_Factory implements Factory<ViewModel_InsuranceInput> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  private final Provider<Repository_Common> repositoryCommonProvider;

  public ViewModel_InsuranceInput_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryCommonProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryCommonProvider = repositoryCommonProvider;
  }

  @Override
  public ViewModel_InsuranceInput get() {
    return provideInstance(rxEventManagerProvider, repositoryCommonProvider);
  }

  /**
   * A new view model is constructed on every call, even when both providers return the same
   * dependency objects.
   */
  public static ViewModel_InsuranceInput provideInstance(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryCommonProvider) {
    return new ViewModel_InsuranceInput(rxEventManagerProvider.get(), repositoryCommonProvider.get());
  }

  public static ViewModel_InsuranceInput_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Common> repositoryCommonProvider) {
    return new ViewModel_InsuranceInput_Factory(rxEventManagerProvider, repositoryCommonProvider);
  }

  public static ViewModel_InsuranceInput newViewModel_InsuranceInput(RxEventManager rxEventManager,
      Repository_Common repositoryCommon) {
    return new ViewModel_InsuranceInput(rxEventManager, repositoryCommon);
  }
}
