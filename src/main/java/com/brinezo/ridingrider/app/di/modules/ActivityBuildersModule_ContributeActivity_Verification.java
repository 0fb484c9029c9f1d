/*
 * Wires Activity_Verification into injection. The builder of the subcomponent below is bound under
 * Activity_Verification.class, and the lookup uses the activity's exact class, so a subclass of it
 * would find no entry.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.login.Activity_Verification;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_Verification.Activity_VerificationSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_Verification {
    /**
     * Never called; only the annotations of this abstract module are used.
     */
    private ActivityBuildersModule_ContributeActivity_Verification() {
    }

    @Binds
    @IntoMap
    @ClassKey(Activity_Verification.class)
    // Return type MUST BE 'AndroidInjector.Factory<?>'
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_VerificationSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_VerificationSubcomponent extends AndroidInjector<Activity_Verification> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_Verification> {
        }
    }
}
