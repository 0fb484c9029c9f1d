/*
 * Gives Activity_Recharge an injector. The subcomponent declared below injects one instance, and
 * its builder is bound into the class-keyed map of injector factories.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.race.Activity_Recharge;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_Recharge.Activity_RechargeSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_Recharge {
    private ActivityBuildersModule_ContributeActivity_Recharge() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_Recharge.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_RechargeSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_RechargeSubcomponent extends AndroidInjector<Activity_Recharge> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_Recharge> {
        }
    }
}
