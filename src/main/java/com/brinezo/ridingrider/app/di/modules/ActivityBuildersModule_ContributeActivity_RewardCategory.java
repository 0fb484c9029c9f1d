/*
 * Contributes the injector for Activity_RewardCategory. It is a subcomponent that injects that
 * activity, and its builder is placed in the injector factory map under the activity's class.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.race.Activity_RewardCategory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_RewardCategory.Activity_RewardCategorySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_RewardCategory {
    private ActivityBuildersModule_ContributeActivity_RewardCategory() {
    }

    /**
     * The value is typed as AndroidInjector.Factory<?> so that entries for all activity classes
     * share one map type.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_RewardCategory.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_RewardCategorySubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_RewardCategorySubcomponent extends AndroidInjector<Activity_RewardCategory> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_RewardCategory> {
        }
    }
}
