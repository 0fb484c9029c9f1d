/*
 * Adds Activity_ProfitRecordList to the class-keyed map of AndroidInjector factories, so each
 * created activity can be handed to a new instance of the subcomponent declared here, built by its
 * Builder.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_ProfitRecordList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_ProfitRecordList.Activity_ProfitRecordListSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_ProfitRecordList {
    private ActivityBuildersModule_ContributeActivity_ProfitRecordList() {
    }

    /**
     * The map key is the exact activity class, and Dagger rejects the graph if a second binding
     * with the same ClassKey lands in the same map.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_ProfitRecordList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_ProfitRecordListSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_ProfitRecordListSubcomponent extends AndroidInjector<Activity_ProfitRecordList> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_ProfitRecordList> {
        }
    }
}
