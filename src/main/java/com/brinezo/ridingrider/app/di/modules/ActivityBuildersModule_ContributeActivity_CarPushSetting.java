/*
 * Contributes the injector for Activity_CarPushSetting: the subcomponent's builder is bound into
 * the activity-class map that DispatchingAndroidInjector reads when that activity asks to be
 * injected.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_CarPushSetting;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_CarPushSetting.Activity_CarPushSettingSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_CarPushSetting {
    /**
     * Holds only abstract bindings, so it is never instantiated.
     */
    private ActivityBuildersModule_ContributeActivity_CarPushSetting() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_CarPushSetting.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_CarPushSettingSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_CarPushSettingSubcomponent extends AndroidInjector<Activity_CarPushSetting> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_CarPushSetting> {
        }
    }
}
