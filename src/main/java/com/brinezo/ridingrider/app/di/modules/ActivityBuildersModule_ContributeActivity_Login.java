/*
 * Registers an injector factory for Activity_Login under its class key, backed by a subcomponent
 * that draws all dependencies from the enclosing component.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.login.Activity_Login;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_Login.Activity_LoginSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_Login {
    private ActivityBuildersModule_ContributeActivity_Login() {
    }

    /**
     * A duplicate Activity_Login key in the same map would be rejected by Dagger when it builds
     * the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_Login.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_LoginSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_LoginSubcomponent extends AndroidInjector<Activity_Login> {
        /**
         * Takes the activity instance before build and yields a subcomponent for that injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_Login> {
        }
    }
}
