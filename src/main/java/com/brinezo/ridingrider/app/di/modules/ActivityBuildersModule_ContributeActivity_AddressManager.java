/*
 * Registers Activity_AddressManager for injection. A lookup of that class in the factory map
 * yields this subcomponent's Builder, which then builds an injector for one activity instance.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_AddressManager;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeActivity_AddressManager.Activity_AddressManagerSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_AddressManager {
  /**
   * The private constructor keeps the class from being instantiated; it holds only abstract
   * declarations that Dagger reads.
   */
  private ActivityBuildersModule_ContributeActivity_AddressManager() {}

  @Binds
  @IntoMap
  @ClassKey(Activity_AddressManager.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_AddressManagerSubcomponent.Builder builder);

  @Subcomponent
  public interface Activity_AddressManagerSubcomponent extends AndroidInjector<Activity_AddressManager> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Activity_AddressManager> {
    }
  }
}
