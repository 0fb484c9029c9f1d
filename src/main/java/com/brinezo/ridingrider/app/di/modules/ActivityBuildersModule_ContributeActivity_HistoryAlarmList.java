/*
 * Contributes the injector for Activity_HistoryAlarmList by binding its subcomponent builder,
 * under the activity's class key, into the factory map used by the dispatching activity injector.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_HistoryAlarmList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_HistoryAlarmList.Activity_HistoryAlarmListSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_HistoryAlarmList {
    /**
     * Only abstract bindings live here, so the class is never instantiated.
     */
    private ActivityBuildersModule_ContributeActivity_HistoryAlarmList() {
    }

    /**
     * Looked up by exact runtime class, so a subclass of Activity_HistoryAlarmList needs its own
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_HistoryAlarmList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_HistoryAlarmListSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_HistoryAlarmListSubcomponent extends AndroidInjector<Activity_HistoryAlarmList> {
        /**
         * Dagger implements it; one subcomponent is built for each injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_HistoryAlarmList> {
        }
    }
}
