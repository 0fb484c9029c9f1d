/*
 * Registers Activity_RaceRecordList with Dagger's Android injection by declaring an activity
 * subcomponent and contributing its builder, as an AndroidInjector.Factory, to the map keyed by
 * activity class.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.race.Activity_RaceRecordList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_RaceRecordList.Activity_RaceRecordListSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_RaceRecordList {
    private ActivityBuildersModule_ContributeActivity_RaceRecordList() {
    }

    /**
     * Without this map entry, the dispatching injector finds no factory for the class and
     * injection of the activity fails.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_RaceRecordList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_RaceRecordListSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_RaceRecordListSubcomponent extends AndroidInjector<Activity_RaceRecordList> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_RaceRecordList> {
        }
    }
}
