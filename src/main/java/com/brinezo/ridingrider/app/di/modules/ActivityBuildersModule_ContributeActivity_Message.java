/*
 * Registers an injector factory for Activity_Message under its class key, backed by a subcomponent
 * whose builder Dagger implements.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_Message;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_Message.Activity_MessageSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_Message {
    private ActivityBuildersModule_ContributeActivity_Message() {
    }

    /**
     * Keyed by exact class, so the dispatching injector finds this only for Activity_Message
     * itself.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_Message.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_MessageSubcomponent.Builder builder);

    /**
     * Inherits every binding of the component it is installed in and adds none of its own.
     */
    @Subcomponent
    public interface Activity_MessageSubcomponent extends AndroidInjector<Activity_Message> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_Message> {
        }
    }
}
