/*
 * Contributes the injector for Activity_CashOut: a subcomponent builder is stored in the
 * class-keyed factory map, and the dispatching injector uses it when that activity is injected.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_CashOut;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_CashOut.Activity_CashOutSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_CashOut {
    private ActivityBuildersModule_ContributeActivity_CashOut() {
    }

    /**
     * Dagger rejects a second binding with the same class key in one map, so Activity_CashOut must
     * be contributed only once.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_CashOut.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_CashOutSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_CashOutSubcomponent extends AndroidInjector<Activity_CashOut> {
        /**
         * Dagger supplies the implementation; it receives the activity before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_CashOut> {
        }
    }
}
