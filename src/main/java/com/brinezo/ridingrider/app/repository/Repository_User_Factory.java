/*
 * Supplies Repository_User instances to the injection graph. Each get() pulls an APIServiceCreator
 * from the stored provider and constructs a new repository, so no instance is reused. The static
 * helpers build either from a provider or directly from an APIServiceCreator.
 */
package com.brinezo.ridingrider.app.repository;

import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_User_Factory implements Factory<Repository_User> {
  private final Provider<APIServiceCreator> apiProvider;

  public Repository_User_Factory(Provider<APIServiceCreator> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Repository_User get() {
    return provideInstance(apiProvider);
  }

  public static Repository_User provideInstance(Provider<APIServiceCreator> apiProvider) {
    return new Repository_User(apiProvider.get());
  }

  public static Repository_User_Factory create(Provider<APIServiceCreator> apiProvider) {
    return new Repository_User_Factory(apiProvider);
  }

  public static Repository_User newRepository_User(APIServiceCreator api) {
    return new Repository_User(api);
  }
}
