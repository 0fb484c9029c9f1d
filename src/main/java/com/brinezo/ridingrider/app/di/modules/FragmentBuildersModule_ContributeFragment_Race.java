/*
 * Registers the injector for Fragment_Race. Its subcomponent's builder is bound under
 * Fragment_Race.class, and injecting that fragment looks the key up, seeds the fragment into a new
 * subcomponent and injects it.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.fragment.Fragment_Race;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFragment_Race.Fragment_RaceSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFragment_Race {
    private FragmentBuildersModule_ContributeFragment_Race() {
    }

    @Binds
    @IntoMap
    @ClassKey(Fragment_Race.class)
    // Return type MUST BE 'AndroidInjector.Factory<?>'
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Fragment_RaceSubcomponent.Builder builder);

    @Subcomponent
    public interface Fragment_RaceSubcomponent extends AndroidInjector<Fragment_Race> {
        /**
         * Inherits create(instance), which seeds the fragment and then builds, so it can act as
         * the factory bound above.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Fragment_Race> {
        }
    }
}
