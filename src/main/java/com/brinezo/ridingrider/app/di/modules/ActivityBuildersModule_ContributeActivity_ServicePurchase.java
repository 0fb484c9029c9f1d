/*
 * Declares how Activity_ServicePurchase is injected. A dedicated subcomponent injects the
 * activity's members, and its builder is contributed to the map of injector factories under the
 * activity's class key.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_ServicePurchase;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_ServicePurchase.Activity_ServicePurchaseSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_ServicePurchase {
    private ActivityBuildersModule_ContributeActivity_ServicePurchase() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_ServicePurchase.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_ServicePurchaseSubcomponent.Builder builder);

    /**
     * The type argument ties this subcomponent's inject method to Activity_ServicePurchase.
     */
    @Subcomponent
    public interface Activity_ServicePurchaseSubcomponent extends AndroidInjector<Activity_ServicePurchase> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_ServicePurchase> {
        }
    }
}
