/*
 * Provides the injector entry for Activity_BankCardAdd: one subcomponent, and one map binding that
 * points the activity's class at that subcomponent's Builder.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_BankCardAdd;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeActivity_BankCardAdd.Activity_BankCardAddSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_BankCardAdd {
  private ActivityBuildersModule_ContributeActivity_BankCardAdd() {}

  @Binds
  @IntoMap
  @ClassKey(Activity_BankCardAdd.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_BankCardAddSubcomponent.Builder builder);

  @Subcomponent
  public interface Activity_BankCardAddSubcomponent extends AndroidInjector<Activity_BankCardAdd> {
    /**
     * The Builder adds nothing. It inherits seedInstance and build from AndroidInjector.Builder,
     * and the seeded Activity_BankCardAdd becomes a binding inside the subcomponent, available to
     * anything it constructs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Activity_BankCardAdd> {
    }
  }
}
