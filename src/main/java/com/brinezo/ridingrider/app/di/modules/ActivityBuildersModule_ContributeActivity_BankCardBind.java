/*
 * Connects Activity_BankCardBind to injection by mapping its class to a subcomponent Builder that
 * creates an injector for each activity instance.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_BankCardBind;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeActivity_BankCardBind.Activity_BankCardBindSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_BankCardBind {
  private ActivityBuildersModule_ContributeActivity_BankCardBind() {}

  @Binds
  @IntoMap
  @ClassKey(Activity_BankCardBind.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_BankCardBindSubcomponent.Builder builder);

  @Subcomponent
  public interface Activity_BankCardBindSubcomponent extends AndroidInjector<Activity_BankCardBind> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Activity_BankCardBind> {
    }
  }
}
