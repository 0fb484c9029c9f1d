/*
 * Makes Activity_SingleTextEdit injectable. Its subcomponent's builder is entered under
 * Activity_SingleTextEdit.class in the map of injector factories, and each injection builds a
 * fresh subcomponent for that one activity instance.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_SingleTextEdit;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_SingleTextEdit.Activity_SingleTextEditSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_SingleTextEdit {
    private ActivityBuildersModule_ContributeActivity_SingleTextEdit() {
    }

    /**
     * A second binding with the same class key in one component would be a duplicate map key, so
     * each activity class is registered once.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_SingleTextEdit.class)
    // Return type MUST BE 'AndroidInjector.Factory<?>'
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_SingleTextEditSubcomponent.Builder builder);

    @Subcomponent
    public interface Activity_SingleTextEditSubcomponent extends AndroidInjector<Activity_SingleTextEdit> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_SingleTextEdit> {
        }
    }
}
