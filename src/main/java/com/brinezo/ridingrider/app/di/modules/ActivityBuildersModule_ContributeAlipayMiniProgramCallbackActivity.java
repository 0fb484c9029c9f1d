/*
 * Registers AlipayMiniProgramCallbackActivity for injection. The builder of the subcomponent below
 * is stored under AlipayMiniProgramCallbackActivity.class in the map of injector factories, so
 * when that activity asks to be injected, a subcomponent is built around it and fills its fields.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.AlipayMiniProgramCallbackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeAlipayMiniProgramCallbackActivity.AlipayMiniProgramCallbackActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeAlipayMiniProgramCallbackActivity {
    private ActivityBuildersModule_ContributeAlipayMiniProgramCallbackActivity() {
    }

    /**
     * Binds rather than provides: the builder itself serves as the factory, so no instance of this
     * module is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(AlipayMiniProgramCallbackActivity.class)
    // Return type MUST BE 'AndroidInjector.Factory<?>'
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlipayMiniProgramCallbackActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AlipayMiniProgramCallbackActivitySubcomponent extends AndroidInjector<AlipayMiniProgramCallbackActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlipayMiniProgramCallbackActivity> {
        }
    }
}
