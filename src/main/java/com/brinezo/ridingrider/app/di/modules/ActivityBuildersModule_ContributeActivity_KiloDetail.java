/*
 * Contributes the injector for Activity_KiloDetail: a subcomponent builder bound under the class
 * key lets the dispatching activity injector fill that activity's fields.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_KiloDetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_KiloDetail.Activity_KiloDetailSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_KiloDetail {
    private ActivityBuildersModule_ContributeActivity_KiloDetail() {
    }

    /**
     * The builder is bound directly as the factory value, so no adapter sits in between.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_KiloDetail.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_KiloDetailSubcomponent.Builder builder);

    /**
     * Sees every binding of its parent component and declares no modules of its own.
     */
    @Subcomponent
    public interface Activity_KiloDetailSubcomponent extends AndroidInjector<Activity_KiloDetail> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_KiloDetail> {
        }
    }
}
