/*
 * Provides the CacheDiskUtils object made by AppModule.provideCacheUtils, reached through get(),
 * provideInstance or proxyProvideCacheUtils, each of which ends in the same module call.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.blankj.utilcode.util.CacheDiskUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCacheUtilsFactory implements Factory<CacheDiskUtils> {
    private final AppModule module;

    public AppModule_ProvideCacheUtilsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CacheDiskUtils get() {
        return provideInstance(module);
    }

    public static CacheDiskUtils provideInstance(AppModule module) {
        return proxyProvideCacheUtils(module);
    }

    public static AppModule_ProvideCacheUtilsFactory create(AppModule module) {
        return new AppModule_ProvideCacheUtilsFactory(module);
    }

    public static CacheDiskUtils proxyProvideCacheUtils(AppModule instance) {
        // A null return from the module is refused with NullPointerException rather than passed to
        // the code being injected.
        return Preconditions.checkNotNull(instance.provideCacheUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
