/*
 * Registers an injector factory for Activity_InstallPointList under its class key, backed by a
 * subcomponent built once for each injected activity.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_InstallPointList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_InstallPointList.Activity_InstallPointListSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_InstallPointList {
    /**
     * The class holds only abstract declarations and is never instantiated.
     */
    private ActivityBuildersModule_ContributeActivity_InstallPointList() {
    }

    /**
     * The builder is stored as the factory for this key, and the dispatching injector calls it to
     * create the subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_InstallPointList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_InstallPointListSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_InstallPointListSubcomponent extends AndroidInjector<Activity_InstallPointList> {
        /**
         * Dagger implements this builder, which receives the activity instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_InstallPointList> {
        }
    }
}
