/*
 * Fills the two dispatching-injector fields of an ApplicationMine from Dagger providers. A
 * component builds it through create or the constructor, then calls injectMembers, which pulls one
 * value from each provider and hands it to the matching static setter. The setters can also be
 * called directly with injectors that are already built. Because they assign the fields straight
 * on the instance, those fields must stay visible to this package.
 */
package com.brinezo.ridingrider;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Application Mine MembersInjector
 */
public final class ApplicationMine_MembersInjector implements MembersInjector<ApplicationMine> {

    /**
     * Providers are stored instead of their values, so each injectMembers call asks for a value at
     * injection time. Whether that returns the same object every time depends on the provider's
     * scope.
     */
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public ApplicationMine_MembersInjector(
        Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider
        ,
        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider
    ) {
        this.activityInjectorProvider = activityInjectorProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<ApplicationMine> create(
        Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider
        ,
        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider
    ) {
        return new ApplicationMine_MembersInjector(
           activityInjectorProvider
           ,
            fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(final ApplicationMine instance) {
        // The activity injector is set first, then the fragment injector. Neither provider is
        // touched until this method runs.
        injectActivityInjector(
            instance, this.activityInjectorProvider.get());
        injectFragmentInjector(
            instance, this.fragmentInjectorProvider.get());
    }

    public static void injectActivityInjector(
        final ApplicationMine instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static void injectFragmentInjector(
        final ApplicationMine instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
