/*
 * Dagger Factory for APICarServiceCreator. create() returns one shared, stateless INSTANCE, while
 * get(), provideInstance() and newAPICarServiceCreator() each construct a new APICarServiceCreator
 * on every call, so nothing here caches the created object.
 */
package com.brinezo.ridingrider.app.repository.api;

import dagger.internal.Factory;

public final class APICarServiceCreator_Factory implements Factory<APICarServiceCreator> {
  private static final APICarServiceCreator_Factory INSTANCE = new APICarServiceCreator_Factory();

  @Override
  public APICarServiceCreator get() {
    return provideInstance();
  }

  public static APICarServiceCreator provideInstance() {
    return new APICarServiceCreator();
  }

  public static APICarServiceCreator_Factory create() {
    return INSTANCE;
  }

  public static APICarServiceCreator newAPICarServiceCreator() {
    return new APICarServiceCreator();
  }
}
