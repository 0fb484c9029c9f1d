/*
 * Adds Activity_RewardRecordList to Dagger's class-keyed injector factory map. The builder of the
 * subcomponent declared below serves as the factory that injects each new instance of the
 * activity.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.race.Activity_RewardRecordList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_RewardRecordList.Activity_RewardRecordListSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_RewardRecordList {
    /**
     * The module is abstract with a private constructor, so Dagger uses only its declarations and
     * never creates it.
     */
    private ActivityBuildersModule_ContributeActivity_RewardRecordList() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_RewardRecordList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_RewardRecordListSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_RewardRecordListSubcomponent extends AndroidInjector<Activity_RewardRecordList> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_RewardRecordList> {
        }
    }
}
