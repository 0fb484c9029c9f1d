/*
 * Supplies APICarServiceCreator from the held AppModule. Both get() and provideInstance go through
 * proxyProvideAPICarServiceCreator, which calls the module's provider method and rejects a null
 * result.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.repository.api.APICarServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAPICarServiceCreatorFactory implements Factory<APICarServiceCreator> {
    private final AppModule module;

    public AppModule_ProvideAPICarServiceCreatorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public APICarServiceCreator get() {
        return provideInstance(module);
    }

    public static APICarServiceCreator provideInstance(AppModule module) {
        return proxyProvideAPICarServiceCreator(module);
    }

    public static AppModule_ProvideAPICarServiceCreatorFactory create(AppModule module) {
        return new AppModule_ProvideAPICarServiceCreatorFactory(module);
    }

    public static APICarServiceCreator proxyProvideAPICarServiceCreator(AppModule instance) {
        // Calls provideAPICarServiceCreator afresh on every get(); nothing is stored here, and a
        // null result throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(instance.provideAPICarServiceCreator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
