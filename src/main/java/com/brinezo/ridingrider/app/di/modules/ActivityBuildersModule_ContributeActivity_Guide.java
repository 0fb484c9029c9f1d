/*
 * Contributes the injector for Activity_Guide: a subcomponent builder is bound into the
 * class-keyed map that the dispatching activity injector reads.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.login.Activity_Guide;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_Guide.Activity_GuideSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_Guide {
    private ActivityBuildersModule_ContributeActivity_Guide() {
    }

    /**
     * An activity class absent from this map cannot be injected through the dispatching injector.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_Guide.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_GuideSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_GuideSubcomponent extends AndroidInjector<Activity_Guide> {
        /**
         * Receives the activity instance and builds a subcomponent used once.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_Guide> {
        }
    }
}
