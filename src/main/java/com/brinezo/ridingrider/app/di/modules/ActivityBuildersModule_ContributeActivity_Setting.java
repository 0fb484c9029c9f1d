/*
 * Lets Activity_Setting receive its fields by injection. The subcomponent declared below can
 * inject that activity. The @Binds method files its builder in a map keyed by
 * Activity_Setting.class, and the dispatching injector searches that map with the activity's exact
 * runtime class.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_Setting;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_Setting.Activity_SettingSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_Setting {
    /**
     * Private and never called; the module is abstract and is read only for its annotations.
     */
    private ActivityBuildersModule_ContributeActivity_Setting() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_Setting.class)
    // Return type MUST BE 'AndroidInjector.Factory<?>'
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_SettingSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_SettingSubcomponent extends AndroidInjector<Activity_Setting> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_Setting> {
        }
    }
}
