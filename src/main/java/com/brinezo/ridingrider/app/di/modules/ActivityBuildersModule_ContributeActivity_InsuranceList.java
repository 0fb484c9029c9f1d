/*
 * Registers an injector factory for Activity_InsuranceList, keyed by class and backed by a
 * subcomponent whose builder Dagger implements.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_InsuranceList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_InsuranceList.Activity_InsuranceListSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_InsuranceList {
    /**
     * Holds only abstract bindings, so it is never created.
     */
    private ActivityBuildersModule_ContributeActivity_InsuranceList() {
    }

    /**
     * The dispatching injector uses the activity's runtime class to pick this factory when
     * Activity_InsuranceList injects itself.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_InsuranceList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_InsuranceListSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_InsuranceListSubcomponent extends AndroidInjector<Activity_InsuranceList> {
        /**
         * Receives the activity instance and builds a subcomponent used for one injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_InsuranceList> {
        }
    }
}
