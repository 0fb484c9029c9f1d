/*
 * Registers Activity_CarAlarmSetting for injection through a subcomponent whose Builder is stored
 * in the AndroidInjector factory map under the activity's class.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_CarAlarmSetting;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeActivity_CarAlarmSetting.Activity_CarAlarmSettingSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_CarAlarmSetting {
  /**
   * The class name matches the contributeActivity_CarAlarmSetting method of
   * ActivityBuildersModule, the declaration this module carries out for Activity_CarAlarmSetting;
   * the private constructor keeps it from being instantiated.
   */
  private ActivityBuildersModule_ContributeActivity_CarAlarmSetting() {}

  @Binds
  @IntoMap
  @ClassKey(Activity_CarAlarmSetting.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_CarAlarmSettingSubcomponent.Builder builder);

  @Subcomponent
  public interface Activity_CarAlarmSettingSubcomponent extends AndroidInjector<Activity_CarAlarmSetting> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Activity_CarAlarmSetting> {
    }
  }
}
