/*
 * Supplies the injection entry for Activity_RaceCategory. Its subcomponent injects the activity's
 * members, and that subcomponent's builder is contributed as the factory looked up by the
 * activity's class.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.race.Activity_RaceCategory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_RaceCategory.Activity_RaceCategorySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_RaceCategory {
    private ActivityBuildersModule_ContributeActivity_RaceCategory() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_RaceCategory.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_RaceCategorySubcomponent.Builder builder);

    /**
     * As a subcomponent it is a child of whichever component installs this module, so the activity
     * can receive any binding of that parent.
     */
    @Subcomponent
    public interface Activity_RaceCategorySubcomponent extends AndroidInjector<Activity_RaceCategory> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_RaceCategory> {
        }
    }
}
