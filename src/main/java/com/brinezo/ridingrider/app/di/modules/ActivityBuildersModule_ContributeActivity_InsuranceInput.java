/*
 * Contributes the injector for Activity_InsuranceInput by placing its subcomponent builder under
 * the activity's class key in the factory map read by the dispatching injector.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_InsuranceInput;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_InsuranceInput.Activity_InsuranceInputSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_InsuranceInput {
    private ActivityBuildersModule_ContributeActivity_InsuranceInput() {
    }

    /**
     * Dagger rejects a second entry under this key in the same map when it builds the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_InsuranceInput.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_InsuranceInputSubcomponent.Builder builder);

    /**
     * Has no modules, so the activity's dependencies come from the component this subcomponent is
     * installed in.
     */
    @Subcomponent
    public interface Activity_InsuranceInputSubcomponent extends AndroidInjector<Activity_InsuranceInput> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_InsuranceInput> {
        }
    }
}
