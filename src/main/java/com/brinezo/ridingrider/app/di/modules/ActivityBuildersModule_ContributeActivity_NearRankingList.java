/*
 * Registers how Activity_NearRankingList gets injected. The nested subcomponent builds an injector
 * for one activity instance, and its builder is bound into the map of injector factories keyed by
 * activity class.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.race.Activity_NearRankingList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_NearRankingList.Activity_NearRankingListSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_NearRankingList {
    private ActivityBuildersModule_ContributeActivity_NearRankingList() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_NearRankingList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_NearRankingListSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_NearRankingListSubcomponent extends AndroidInjector<Activity_NearRankingList> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_NearRankingList> {
        }
    }
}
