/*
 * Contributes the injector for Activity_InstallConfirmation: its subcomponent builder sits in the
 * class-keyed factory map that the dispatching activity injector reads when the activity injects
 * itself.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_InstallConfirmation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_InstallConfirmation.Activity_InstallConfirmationSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_InstallConfirmation {
    private ActivityBuildersModule_ContributeActivity_InstallConfirmation() {
    }

    /**
     * A second map entry keyed by Activity_InstallConfirmation would make Dagger reject the graph,
     * so this key must stay unique.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_InstallConfirmation.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_InstallConfirmationSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_InstallConfirmationSubcomponent extends AndroidInjector<Activity_InstallConfirmation> {
        /**
         * Takes the activity before build and yields a subcomponent for that single injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_InstallConfirmation> {
        }
    }
}
