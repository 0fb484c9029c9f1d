/*
 * Sets up injection for Activity_CancellationSMS: its class key leads to a subcomponent Builder,
 * which seeds the activity and builds an injector for it.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_CancellationSMS;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeActivity_CancellationSMS.Activity_CancellationSMSSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_CancellationSMS {
  private ActivityBuildersModule_ContributeActivity_CancellationSMS() {}

  /**
   * The binding method takes the Builder and returns it typed as a wildcard factory, the map's
   * value type. Dagger never calls the method; it reads only its signature and annotations.
   */
  @Binds
  @IntoMap
  @ClassKey(Activity_CancellationSMS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_CancellationSMSSubcomponent.Builder builder);

  @Subcomponent
  public interface Activity_CancellationSMSSubcomponent extends AndroidInjector<Activity_CancellationSMS> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Activity_CancellationSMS> {
    }
  }
}
