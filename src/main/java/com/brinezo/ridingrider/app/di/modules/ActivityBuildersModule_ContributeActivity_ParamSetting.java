/*
 * Makes Activity_ParamSetting injectable. The subcomponent declared below injects one activity
 * instance, and the @Binds entry exposes its builder as that class's injector factory in the
 * multibound map.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_ParamSetting;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_ParamSetting.Activity_ParamSettingSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_ParamSetting {
    /**
     * The constructor is private because the module holds only abstract binding declarations and
     * is never instantiated.
     */
    private ActivityBuildersModule_ContributeActivity_ParamSetting() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_ParamSetting.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_ParamSettingSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_ParamSettingSubcomponent extends AndroidInjector<Activity_ParamSetting> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_ParamSetting> {
        }
    }
}
