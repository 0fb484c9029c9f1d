/*
 * Lets Activity_BrandList be injected: its class maps to a subcomponent Builder, and that Builder
 * turns the activity instance into a ready injector.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_BrandList;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeActivity_BrandList.Activity_BrandListSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_BrandList {
  private ActivityBuildersModule_ContributeActivity_BrandList() {}

  @Binds
  @IntoMap
  @ClassKey(Activity_BrandList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_BrandListSubcomponent.Builder builder);

  @Subcomponent
  public interface Activity_BrandListSubcomponent extends AndroidInjector<Activity_BrandList> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Activity_BrandList> {
    }
  }
}
