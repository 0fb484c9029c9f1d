/*
 * Supplies the injector for Activity_AboutApp: a subcomponent whose Builder is bound, under the
 * activity's class, into the map of AndroidInjector factories that the injector consults.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_AboutApp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeActivity_AboutApp.Activity_AboutAppSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_AboutApp {
  private ActivityBuildersModule_ContributeActivity_AboutApp() {}

  /**
   * The Builder can serve as the factory because AndroidInjector.Builder already implements
   * AndroidInjector.Factory. Its create call seeds the activity and then builds the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(Activity_AboutApp.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_AboutAppSubcomponent.Builder builder);

  @Subcomponent
  public interface Activity_AboutAppSubcomponent extends AndroidInjector<Activity_AboutApp> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Activity_AboutApp> {
    }
  }
}
