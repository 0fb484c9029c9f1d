/*
 * Registers the injector for Activity_Scheme. It consists of a subcomponent bound to that activity
 * type, plus a map entry that returns the subcomponent's builder when the activity's class is
 * looked up.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.login.Activity_Scheme;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_Scheme.Activity_SchemeSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_Scheme {
    private ActivityBuildersModule_ContributeActivity_Scheme() {
    }

    /**
     * The builder becomes the factory, and each lookup creates a new subcomponent for the activity
     * being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_Scheme.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_SchemeSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_SchemeSubcomponent extends AndroidInjector<Activity_Scheme> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_Scheme> {
        }
    }
}
