/*
 * Contributes the injector for Activity_MyProfit: the subcomponent builder is bound under the
 * class key into the map that the dispatching activity injector reads.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_MyProfit;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_MyProfit.Activity_MyProfitSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_MyProfit {
    private ActivityBuildersModule_ContributeActivity_MyProfit() {
    }

    /**
     * Matched by exact runtime class, so a subclass of Activity_MyProfit is not served by this
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_MyProfit.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_MyProfitSubcomponent.Builder builder);

    /**
     * Lists no modules, so the activity's dependencies come from the parent component's bindings.
     */
    @Subcomponent
    public interface Activity_MyProfitSubcomponent extends AndroidInjector<Activity_MyProfit> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_MyProfit> {
        }
    }
}
