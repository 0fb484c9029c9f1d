/*
 * Gives Activity_BlocksList an injector by binding its subcomponent's Builder into the factory
 * map, under the activity's class as key.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_BlocksList;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeActivity_BlocksList.Activity_BlocksListSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_BlocksList {
  private ActivityBuildersModule_ContributeActivity_BlocksList() {}

  @Binds
  @IntoMap
  @ClassKey(Activity_BlocksList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_BlocksListSubcomponent.Builder builder);

  @Subcomponent
  public interface Activity_BlocksListSubcomponent extends AndroidInjector<Activity_BlocksList> {
    /**
     * The Builder must extend AndroidInjector.Builder with the subcomponent's own type argument,
     * Activity_BlocksList, so the seeded instance matches the type being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Activity_BlocksList> {
    }
  }
}
