/*
 * Registers the injector for Activity_Splash. An injection request from that activity finds this
 * subcomponent's builder under Activity_Splash.class and uses it to create a subcomponent that
 * injects the activity.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.login.Activity_Splash;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_Splash.Activity_SplashSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_Splash {
    private ActivityBuildersModule_ContributeActivity_Splash() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_Splash.class)
    // Return type MUST BE 'AndroidInjector.Factory<?>'
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_SplashSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_SplashSubcomponent extends AndroidInjector<Activity_Splash> {
        /**
         * Declares no methods of its own: the inherited create(instance) seeds the activity and
         * then builds the subcomponent, so it can serve as the factory bound above.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_Splash> {
        }
    }
}
