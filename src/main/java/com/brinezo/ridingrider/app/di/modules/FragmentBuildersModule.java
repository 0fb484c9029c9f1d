/*
 * Declares that Fragment_Mine, Fragment_Race and Fragment_Home can be injected; each method stands
 * for a subcomponent module like those that follow.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.fragment.Fragment_Home;
import com.brinezo.ridingrider.app.page.fragment.Fragment_Mine;
import com.brinezo.ridingrider.app.page.fragment.Fragment_Race;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FragmentBuildersModule {

    @ContributesAndroidInjector
    abstract Fragment_Mine contributeFragment_Mine();

    @ContributesAndroidInjector
    abstract Fragment_Race contributeFragment_Race();

    /**
     * The method name, not the fragment, names that module, hence
     * FragmentBuildersModule_ContributeFragmentCar for Fragment_Home.
     */
    @ContributesAndroidInjector
    abstract Fragment_Home contributeFragmentCar();

}
