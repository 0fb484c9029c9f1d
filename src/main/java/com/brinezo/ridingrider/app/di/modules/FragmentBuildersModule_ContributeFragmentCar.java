/*
 * Registers the injector for Fragment_Home, matching the contributeFragmentCar entry of
 * FragmentBuildersModule. Its subcomponent's builder is bound under Fragment_Home.class, so
 * injecting such a fragment builds a subcomponent seeded with it.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.fragment.Fragment_Home;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFragmentCar.Fragment_HomeSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFragmentCar {
    /**
     * Never called; the abstract module is used only through its annotations.
     */
    private FragmentBuildersModule_ContributeFragmentCar() {
    }

    @Binds
    @IntoMap
    @ClassKey(Fragment_Home.class)
    // Return type MUST BE 'AndroidInjector.Factory<?>'
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Fragment_HomeSubcomponent.Builder builder);

    @Subcomponent
    public interface Fragment_HomeSubcomponent extends AndroidInjector<Fragment_Home> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Fragment_Home> {
        }
    }
}
