/*
 * Binds an injector factory for Activity_RaceRecordDetal into the multibound factory map. The
 * factory is the builder of the subcomponent below, which is created per activity and injects it.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.race.Activity_RaceRecordDetal;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_RaceRecordDetal.Activity_RaceRecordDetalSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_RaceRecordDetal {
    private ActivityBuildersModule_ContributeActivity_RaceRecordDetal() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_RaceRecordDetal.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_RaceRecordDetalSubcomponent.Builder builder);

    /**
     * Extending AndroidInjector<Activity_RaceRecordDetal> gives the subcomponent its inject method
     * for that one activity type.
     */
    @Subcomponent
    public interface Activity_RaceRecordDetalSubcomponent extends AndroidInjector<Activity_RaceRecordDetal> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_RaceRecordDetal> {
        }
    }
}
