/*
 * Adds an injector factory for Activity_CarDetail to the class-keyed multibound map, backed by a
 * subcomponent whose builder Dagger implements, so a dispatching injector can fill that activity's
 * fields.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_CarDetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_CarDetail.Activity_CarDetailSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_CarDetail {
    private ActivityBuildersModule_ContributeActivity_CarDetail() {
    }

    /**
     * DispatchingAndroidInjector looks entries up by the activity's runtime class, so a subclass
     * of Activity_CarDetail is not served by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_CarDetail.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_CarDetailSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_CarDetailSubcomponent extends AndroidInjector<Activity_CarDetail> {
        /**
         * Dagger implements this builder, which takes the activity instance and builds one
         * subcomponent for that single injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_CarDetail> {
        }
    }
}
