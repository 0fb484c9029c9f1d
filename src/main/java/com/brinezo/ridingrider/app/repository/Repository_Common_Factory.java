/*
 * Supplies Repository_Common instances to the injection graph. Each get() pulls an
 * APIServiceCreator from the stored provider and builds a new repository, so nothing is cached
 * here. The static helpers build either from a provider or directly from an APIServiceCreator.
 */
package com.brinezo.ridingrider.app.repository;

import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Common_Factory implements Factory<Repository_Common> {
  private final Provider<APIServiceCreator> apiProvider;

  public Repository_Common_Factory(Provider<APIServiceCreator> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Repository_Common get() {
    return provideInstance(apiProvider);
  }

  public static Repository_Common provideInstance(Provider<APIServiceCreator> apiProvider) {
    return new Repository_Common(apiProvider.get());
  }

  public static Repository_Common_Factory create(Provider<APIServiceCreator> apiProvider) {
    return new Repository_Common_Factory(apiProvider);
  }

  public static Repository_Common newRepository_Common(APIServiceCreator api) {
    return new Repository_Common(api);
  }
}
