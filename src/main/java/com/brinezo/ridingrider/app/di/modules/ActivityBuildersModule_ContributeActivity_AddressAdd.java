/*
 * Wires Activity_AddressAdd into injection by binding its subcomponent's Builder into the factory
 * map, keyed by the activity's class object.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_AddressAdd;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the subcomponents attribute is what lets the parent component supply
 * its Builder to the binding below. Without it, that parameter would have no binding.
 */
@Module(subcomponents = ActivityBuildersModule_ContributeActivity_AddressAdd.Activity_AddressAddSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_AddressAdd {
  private ActivityBuildersModule_ContributeActivity_AddressAdd() {}

  @Binds
  @IntoMap
  @ClassKey(Activity_AddressAdd.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_AddressAddSubcomponent.Builder builder);

  @Subcomponent
  public interface Activity_AddressAddSubcomponent extends AndroidInjector<Activity_AddressAdd> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Activity_AddressAdd> {
    }
  }
}
