/*
 * Makes Activity_AdvanceRaceCategory injectable. Its subcomponent's Builder is placed in the
 * AndroidInjector factory map under that class, so the injector finds it when the activity asks to
 * be injected.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.race.Activity_AdvanceRaceCategory;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeActivity_AdvanceRaceCategory.Activity_AdvanceRaceCategorySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_AdvanceRaceCategory {
  private ActivityBuildersModule_ContributeActivity_AdvanceRaceCategory() {}

  @Binds
  @IntoMap
  @ClassKey(Activity_AdvanceRaceCategory.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_AdvanceRaceCategorySubcomponent.Builder builder);

  /**
   * The subcomponent declares no modules of its own, so Activity_AdvanceRaceCategory can receive
   * only the parent component's bindings plus the activity itself.
   */
  @Subcomponent
  public interface Activity_AdvanceRaceCategorySubcomponent extends AndroidInjector<Activity_AdvanceRaceCategory> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Activity_AdvanceRaceCategory> {
    }
  }
}
