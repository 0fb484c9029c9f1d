/*
 * Registers an injector factory keyed by Activity_ChangePassword_Setting, backed by a subcomponent
 * whose builder Dagger implements, so the dispatching injector can fill that activity's fields.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_ChangePassword_Setting;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_ForgetPassword_Setting.Activity_ChangePassword_SettingSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_ForgetPassword_Setting {
    private ActivityBuildersModule_ContributeActivity_ForgetPassword_Setting() {
    }

    /**
     * The key is the class Activity_ChangePassword_Setting, and the dispatching injector matches
     * it against the exact runtime class of the activity.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_ChangePassword_Setting.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_ChangePassword_SettingSubcomponent.Builder builder);

    /**
     * Has no modules of its own, so it draws every dependency from the parent component.
     */
    @Subcomponent
    public interface Activity_ChangePassword_SettingSubcomponent extends AndroidInjector<Activity_ChangePassword_Setting> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_ChangePassword_Setting> {
        }
    }
}
