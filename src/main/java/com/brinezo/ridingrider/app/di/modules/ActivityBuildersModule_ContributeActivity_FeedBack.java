/*
 * Contributes the injector for Activity_FeedBack by placing its subcomponent builder in the
 * class-keyed factory map read by the dispatching activity injector.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_FeedBack;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_FeedBack.Activity_FeedBackSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_FeedBack {
    /**
     * The module holds only abstract bindings, so it is never constructed.
     */
    private ActivityBuildersModule_ContributeActivity_FeedBack() {
    }

    /**
     * A duplicate key for Activity_FeedBack anywhere in the same map would be rejected by Dagger
     * when it builds the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_FeedBack.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_FeedBackSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_FeedBackSubcomponent extends AndroidInjector<Activity_FeedBack> {
        /**
         * Builds a fresh subcomponent each time the activity is injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_FeedBack> {
        }
    }
}
