/*
 * Contributes the injector for Activity_InsuranceDetail: the subcomponent builder is bound into
 * the class-keyed factory map that the dispatching activity injector consults.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_InsuranceDetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_InsuranceDetail.Activity_InsuranceDetailSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_InsuranceDetail {
    private ActivityBuildersModule_ContributeActivity_InsuranceDetail() {
    }

    /**
     * Keyed by the exact class, so the dispatching injector finds it only for
     * Activity_InsuranceDetail itself and not for its subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_InsuranceDetail.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_InsuranceDetailSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_InsuranceDetailSubcomponent extends AndroidInjector<Activity_InsuranceDetail> {
        /**
         * Produces a fresh subcomponent for each injection of the activity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_InsuranceDetail> {
        }
    }
}
