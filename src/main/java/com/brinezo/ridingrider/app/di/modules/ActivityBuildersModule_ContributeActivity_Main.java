/*
 * Contributes the injector for Activity_MainPage by binding a subcomponent builder into the
 * class-keyed factory map used by the dispatching activity injector.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.Activity_MainPage;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_Main.Activity_MainPageSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_Main {
    /**
     * Holds only abstract bindings and is never instantiated.
     */
    private ActivityBuildersModule_ContributeActivity_Main() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_MainPage.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_MainPageSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_MainPageSubcomponent extends AndroidInjector<Activity_MainPage> {
        /**
         * Dagger implements this builder, which builds one subcomponent for each injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_MainPage> {
        }
    }
}
