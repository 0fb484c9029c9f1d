/*
 * Contributes the injector for Activity_CarsManageList by binding a subcomponent builder into the
 * class-keyed factory map used by the dispatching activity injector.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_CarsManageList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_CarsManageList.Activity_CarsManageListSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_CarsManageList {
    private ActivityBuildersModule_ContributeActivity_CarsManageList() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_CarsManageList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_CarsManageListSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_CarsManageListSubcomponent extends AndroidInjector<Activity_CarsManageList> {
        /**
         * Each injection builds a new subcomponent from this builder, so anything it provides
         * without a scope is created fresh per activity instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_CarsManageList> {
        }
    }
}
