/*
 * Dagger Factory for APIServiceCreator. create() hands out one shared INSTANCE, while get(),
 * provideInstance() and newAPIServiceCreator() each build a fresh APIServiceCreator per call, with
 * no caching here.
 */
package com.brinezo.ridingrider.app.repository.api;

import dagger.internal.Factory;

public final class APIServiceCreator_Factory implements Factory<APIServiceCreator> {
  private static final APIServiceCreator_Factory INSTANCE = new APIServiceCreator_Factory();

  @Override
  public APIServiceCreator get() {
    return provideInstance();
  }

  public static APIServiceCreator provideInstance() {
    return new APIServiceCreator();
  }

  public static APIServiceCreator_Factory create() {
    return INSTANCE;
  }

  public static APIServiceCreator newAPIServiceCreator() {
    return new APIServiceCreator();
  }
}
