/*
 * Contributes the injector for Activity_ModifyCarInfo: its subcomponent builder is placed in the
 * class-keyed factory map read by the dispatching activity injector.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_ModifyCarInfo;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_ModifyCarInfo.Activity_ModifyCarInfoSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_ModifyCarInfo {
    private ActivityBuildersModule_ContributeActivity_ModifyCarInfo() {
    }

    /**
     * Dagger rejects a second map entry under this class key, so the activity is contributed only
     * once.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_ModifyCarInfo.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_ModifyCarInfoSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_ModifyCarInfoSubcomponent extends AndroidInjector<Activity_ModifyCarInfo> {
        /**
         * Receives the activity instance and builds a fresh subcomponent for that single
         * injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_ModifyCarInfo> {
        }
    }
}
