/*
 * Registers Activity_WebView for injection by binding its subcomponent's builder into the
 * class-keyed map of injector factories, which creates a new subcomponent for each activity
 * instance that is injected.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_WebView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_WebView.Activity_WebViewSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_WebView {
    private ActivityBuildersModule_ContributeActivity_WebView() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_WebView.class)
    // Return type MUST BE 'AndroidInjector.Factory<?>'
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_WebViewSubcomponent.Builder builder);

    /**
     * Its only bindings are the seeded activity plus those of the parent component; the empty
     * builder adds no modules.
     */
    @Subcomponent
    public interface Activity_WebViewSubcomponent extends AndroidInjector<Activity_WebView> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_WebView> {
        }
    }
}
