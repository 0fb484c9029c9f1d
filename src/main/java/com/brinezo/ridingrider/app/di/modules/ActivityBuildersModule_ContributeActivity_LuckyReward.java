/*
 * Contributes the injector for Activity_LuckyReward: the subcomponent builder is put under the
 * activity's class key in the map that the dispatching activity injector reads.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.race.Activity_LuckyReward;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_LuckyReward.Activity_LuckyRewardSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_LuckyReward {
    private ActivityBuildersModule_ContributeActivity_LuckyReward() {
    }

    /**
     * The dispatching injector looks this up by the activity's runtime class, so subclasses are
     * not served by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_LuckyReward.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_LuckyRewardSubcomponent.Builder builder);

    /**
     * Declares no modules, so only bindings visible from the parent component can be injected.
     */
    @Subcomponent
    public interface Activity_LuckyRewardSubcomponent extends AndroidInjector<Activity_LuckyReward> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_LuckyReward> {
        }
    }
}
