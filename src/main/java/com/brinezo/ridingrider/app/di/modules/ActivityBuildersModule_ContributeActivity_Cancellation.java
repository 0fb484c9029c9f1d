/*
 * Adds Activity_Cancellation to the injector map, bound to a subcomponent Builder that the parent
 * component can supply because the subcomponent is declared here.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_Cancellation;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeActivity_Cancellation.Activity_CancellationSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_Cancellation {
  private ActivityBuildersModule_ContributeActivity_Cancellation() {}

  @Binds
  @IntoMap
  @ClassKey(Activity_Cancellation.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_CancellationSubcomponent.Builder builder);

  /**
   * The subcomponent's one job is injecting members into Activity_Cancellation, through the inject
   * method inherited from AndroidInjector.
   */
  @Subcomponent
  public interface Activity_CancellationSubcomponent extends AndroidInjector<Activity_Cancellation> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Activity_Cancellation> {
    }
  }
}
