/*
 * Contributes the injector for Activity_KiloDistribution by binding its subcomponent builder into
 * the class-keyed factory map that the dispatching activity injector reads.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_KiloDistribution;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_KiloDistribution.Activity_KiloDistributionSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_KiloDistribution {
    /**
     * This module is only a holder for abstract bindings and is never instantiated.
     */
    private ActivityBuildersModule_ContributeActivity_KiloDistribution() {
    }

    /**
     * Matched by exact runtime class, so a subclass of Activity_KiloDistribution would need its
     * own key.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_KiloDistribution.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_KiloDistributionSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_KiloDistributionSubcomponent extends AndroidInjector<Activity_KiloDistribution> {
        /**
         * Dagger implements it; each injection builds a new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_KiloDistribution> {
        }
    }
}
