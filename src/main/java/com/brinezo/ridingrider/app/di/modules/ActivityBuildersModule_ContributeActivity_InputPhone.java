/*
 * Registers an injector factory for Activity_InputPhone under its class key, using a subcomponent
 * that takes all of its bindings from the enclosing component.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.login.Activity_InputPhone;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_InputPhone.Activity_InputPhoneSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_InputPhone {
    private ActivityBuildersModule_ContributeActivity_InputPhone() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_InputPhone.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_InputPhoneSubcomponent.Builder builder);

    /**
     * Declares no modules, so only bindings visible from the parent component can be injected into
     * the activity.
     */
    @Subcomponent
    public interface Activity_InputPhoneSubcomponent extends AndroidInjector<Activity_InputPhone> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_InputPhone> {
        }
    }
}
