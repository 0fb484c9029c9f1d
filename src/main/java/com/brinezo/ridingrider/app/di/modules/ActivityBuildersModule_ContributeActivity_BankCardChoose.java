/*
 * Registers Activity_BankCardChoose with the injector map, so that injection for that class goes
 * through the subcomponent declared here.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_BankCardChoose;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeActivity_BankCardChoose.Activity_BankCardChooseSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_BankCardChoose {
  private ActivityBuildersModule_ContributeActivity_BankCardChoose() {}

  @Binds
  @IntoMap
  @ClassKey(Activity_BankCardChoose.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_BankCardChooseSubcomponent.Builder builder);

  /**
   * Each call to the factory builds a fresh subcomponent, so every Activity_BankCardChoose
   * instance, including one recreated after a configuration change, gets its own injector.
   */
  @Subcomponent
  public interface Activity_BankCardChooseSubcomponent extends AndroidInjector<Activity_BankCardChoose> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Activity_BankCardChoose> {
    }
  }
}
