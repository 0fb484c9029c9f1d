/*
 * Dagger factory for RxEventManager: get, provideInstance and newRxEventManager each build a new
 * RxEventManager, while create returns the one factory instance held in INSTANCE.
 */
package com.brinezo.ridingrider.app.others.rxjava;

import dagger.internal.Factory;

public final class RxEventManager_Factory implements Factory<RxEventManager> {
    private static final RxEventManager_Factory INSTANCE = new RxEventManager_Factory();

    @Override
    public RxEventManager get() {
        return provideInstance();
    }

    public static RxEventManager provideInstance() {
        return new RxEventManager();
    }

    public static RxEventManager_Factory create() {
        return INSTANCE;
    }

    public static RxEventManager newRxEventManager() {
        return new RxEventManager();
    }
}
