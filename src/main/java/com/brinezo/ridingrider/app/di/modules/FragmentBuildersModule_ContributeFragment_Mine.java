/*
 * Makes Fragment_Mine injectable by placing the builder of the subcomponent below in the
 * class-keyed map of injector factories, matched against the fragment's exact runtime class.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.fragment.Fragment_Mine;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFragment_Mine.Fragment_MineSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFragment_Mine {
    private FragmentBuildersModule_ContributeFragment_Mine() {
    }

    @Binds
    @IntoMap
    @ClassKey(Fragment_Mine.class)
    // Return type MUST BE 'AndroidInjector.Factory<?>'
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Fragment_MineSubcomponent.Builder builder);

    /**
     * Child of the component that installs this module, so the fragment can receive that
     * component's bindings; each injection creates a new instance.
     */
    @Subcomponent
    public interface Fragment_MineSubcomponent extends AndroidInjector<Fragment_Mine> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Fragment_Mine> {
        }
    }
}
