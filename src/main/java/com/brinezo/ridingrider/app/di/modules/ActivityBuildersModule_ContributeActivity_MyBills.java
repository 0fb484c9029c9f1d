/*
 * Registers an injector factory for Activity_MyBills, keyed by class and backed by a subcomponent
 * with no modules of its own.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.race.Activity_MyBills;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_MyBills.Activity_MyBillsSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_MyBills {
    private ActivityBuildersModule_ContributeActivity_MyBills() {
    }

    /**
     * The builder is bound directly as the factory, so the dispatching injector calls it to create
     * the subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_MyBills.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_MyBillsSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_MyBillsSubcomponent extends AndroidInjector<Activity_MyBills> {
        /**
         * Dagger implements it; it takes the activity and builds a subcomponent for each
         * injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_MyBills> {
        }
    }
}
