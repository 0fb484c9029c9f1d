/*
 * Supplies Repository_Car to Dagger. get() and provideInstance build a new repository from the
 * API-creator provider on each call. create wraps a provider in a new factory, and
 * newRepository_Car builds a repository from an API creator that is already resolved.
 */
package com.brinezo.ridingrider.app.repository;

import com.brinezo.ridingrider.app.repository.api.APICarServiceCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Car_Factory implements Factory<Repository_Car> {
  private final Provider<APICarServiceCreator> apiProvider;

  public Repository_Car_Factory(Provider<APICarServiceCreator> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Repository_Car get() {
    // Each call builds a separate repository; whether they share the API creator depends on the
    // provider's scope.
    return provideInstance(apiProvider);
  }

  public static Repository_Car provideInstance(Provider<APICarServiceCreator> apiProvider) {
    return new Repository_Car(apiProvider.get());
  }

  public static Repository_Car_Factory create(Provider<APICarServiceCreator> apiProvider) {
    return new Repository_Car_Factory(apiProvider);
  }

  public static Repository_Car newRepository_Car(APICarServiceCreator api) {
    return new Repository_Car(api);
  }
}
