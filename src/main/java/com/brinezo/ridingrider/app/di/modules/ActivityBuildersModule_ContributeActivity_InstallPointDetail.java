/*
 * Contributes the injector for Activity_InstallPointDetail by binding a subcomponent builder into
 * the activity-class factory map used by the dispatching injector.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_InstallPointDetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_InstallPointDetail.Activity_InstallPointDetailSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_InstallPointDetail {
    private ActivityBuildersModule_ContributeActivity_InstallPointDetail() {
    }

    /**
     * The dispatching injector finds this entry through the activity's runtime class, so
     * subclasses of Activity_InstallPointDetail are not matched.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_InstallPointDetail.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_InstallPointDetailSubcomponent.Builder builder);

    /**
     * Inherits the parent component's bindings and lists no modules of its own.
     */
    @Subcomponent
    public interface Activity_InstallPointDetailSubcomponent extends AndroidInjector<Activity_InstallPointDetail> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_InstallPointDetail> {
        }
    }
}
