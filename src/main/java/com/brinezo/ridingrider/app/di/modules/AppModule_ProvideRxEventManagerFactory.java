/*
 * Gives out the RxEventManager that AppModule.provideRxEventManager returns. get() forwards to
 * provideInstance, which forwards to the proxy that makes the module call. Every call returns what
 * the module returns at that moment, since nothing is kept here.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxEventManagerFactory implements Factory<RxEventManager> {
  private final AppModule module;

  /**
   * A null module is not checked here; it fails with NullPointerException at the first get().
   */
  public AppModule_ProvideRxEventManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxEventManager get() {
    return provideInstance(module);
  }

  public static RxEventManager provideInstance(AppModule module) {
    return proxyProvideRxEventManager(module);
  }

  public static AppModule_ProvideRxEventManagerFactory create(AppModule module) {
    return new AppModule_ProvideRxEventManagerFactory(module);
  }

  public static RxEventManager proxyProvideRxEventManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRxEventManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
