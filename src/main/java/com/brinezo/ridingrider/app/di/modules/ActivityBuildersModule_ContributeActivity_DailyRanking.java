/*
 * Contributes the injector for Activity_DailyRanking. A subcomponent builder goes into the
 * class-keyed factory map that the dispatching activity injector consults when that activity
 * injects itself.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.race.Activity_DailyRanking;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_DailyRanking.Activity_DailyRankingSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_DailyRanking {
    private ActivityBuildersModule_ContributeActivity_DailyRanking() {
    }

    /**
     * The builder is bound directly as the factory, so the map holds the builder that Dagger
     * creates.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_DailyRanking.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_DailyRankingSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_DailyRankingSubcomponent extends AndroidInjector<Activity_DailyRanking> {
        /**
         * Takes the activity instance and builds one subcomponent for that one injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_DailyRanking> {
        }
    }
}
