/*
 * Registers how Activity_SettingPassword gets injected. The builder of the subcomponent below is
 * bound into the class-keyed injector-factory map, so injecting such an activity creates a new
 * subcomponent seeded with that activity and fills its fields.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.login.Activity_SettingPassword;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_SettingPassword.Activity_SettingPasswordSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_SettingPassword {
    private ActivityBuildersModule_ContributeActivity_SettingPassword() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_SettingPassword.class)
    // Return type MUST BE 'AndroidInjector.Factory<?>'
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_SettingPasswordSubcomponent.Builder builder);

    /**
     * A child of whichever component installs this module, so it can use that component's bindings
     * as well as the seeded activity.
     */
    @Subcomponent
    public interface Activity_SettingPasswordSubcomponent extends AndroidInjector<Activity_SettingPassword> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_SettingPassword> {
        }
    }
}
