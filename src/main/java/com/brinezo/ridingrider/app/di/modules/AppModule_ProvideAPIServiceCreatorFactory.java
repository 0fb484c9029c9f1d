/*
 * Hands out APIServiceCreator instances taken from an AppModule. The instance factory, the static
 * provideInstance and the proxy form a chain that ends in one call to the module's
 * provideAPIServiceCreator.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAPIServiceCreatorFactory implements Factory<APIServiceCreator> {
    private final AppModule module;

    public AppModule_ProvideAPIServiceCreatorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public APIServiceCreator get() {
        return provideInstance(module);
    }

    public static APIServiceCreator provideInstance(AppModule module) {
        return proxyProvideAPIServiceCreator(module);
    }

    /**
     * Equivalent to the constructor; the module is kept as given and used only when get() is
     * called.
     */
    public static AppModule_ProvideAPIServiceCreatorFactory create(AppModule module) {
        return new AppModule_ProvideAPIServiceCreatorFactory(module);
    }

    public static APIServiceCreator proxyProvideAPIServiceCreator(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideAPIServiceCreator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
