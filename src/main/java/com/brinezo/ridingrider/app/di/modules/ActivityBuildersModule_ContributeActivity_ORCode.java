/*
 * Wires Activity_ORCode into Dagger's Android injection. A subcomponent for that activity is
 * declared here, and its builder is published as the factory stored under the activity's class.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_ORCode;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_ORCode.Activity_ORCodeSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_ORCode {
    private ActivityBuildersModule_ContributeActivity_ORCode() {
    }

    /**
     * When Activity_ORCode asks for injection, the class key finds this builder, which creates the
     * subcomponent and injects that instance.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_ORCode.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_ORCodeSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_ORCodeSubcomponent extends AndroidInjector<Activity_ORCode> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_ORCode> {
        }
    }
}
