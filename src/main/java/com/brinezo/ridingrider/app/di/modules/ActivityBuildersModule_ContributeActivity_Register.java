/*
 * Makes Activity_Register injectable through Dagger's Android support by pairing a per-activity
 * subcomponent with a map entry. The entry's key is the activity class and its value is the
 * subcomponent's builder.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.login.Activity_Register;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_Register.Activity_RegisterSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_Register {
    private ActivityBuildersModule_ContributeActivity_Register() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_Register.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_RegisterSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_RegisterSubcomponent extends AndroidInjector<Activity_Register> {
        /**
         * The builder takes the activity instance being injected and builds the subcomponent for
         * it, once per injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_Register> {
        }
    }
}
