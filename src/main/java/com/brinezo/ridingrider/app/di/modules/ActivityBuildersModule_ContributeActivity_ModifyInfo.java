/*
 * Contributes the injector for Activity_ModifyInfo by binding its subcomponent builder under the
 * activity's class key into the dispatching injector's factory map.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_ModifyInfo;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_ModifyInfo.Activity_ModifyInfoSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_ModifyInfo {
    /**
     * Only abstract bindings live here, so the class is never constructed.
     */
    private ActivityBuildersModule_ContributeActivity_ModifyInfo() {
    }

    /**
     * The dispatching injector picks this factory by the activity's runtime class when
     * Activity_ModifyInfo injects itself.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_ModifyInfo.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_ModifyInfoSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_ModifyInfoSubcomponent extends AndroidInjector<Activity_ModifyInfo> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_ModifyInfo> {
        }
    }
}
