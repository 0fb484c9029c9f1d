/*
 * Registers an injector factory for Activity_CashOutRecordList under its class key, backed by a
 * subcomponent with no modules, so that activity's fields are filled from the parent component's
 * bindings.
 */
package com.brinezo.ridingrider.app.di.modules;

import com.brinezo.ridingrider.app.page.activity.mine.Activity_CashOutRecordList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeActivity_CashOutRecordList.Activity_CashOutRecordListSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeActivity_CashOutRecordList {
    private ActivityBuildersModule_ContributeActivity_CashOutRecordList() {
    }

    /**
     * Matched against the runtime class of the activity being injected; subclasses of
     * Activity_CashOutRecordList are not covered by this key.
     */
    @Binds
    @IntoMap
    @ClassKey(Activity_CashOutRecordList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Activity_CashOutRecordListSubcomponent.Builder builder);

    /**
     * The subcomponent can see every binding of the component it is installed into.
     */
    @Subcomponent
    public interface Activity_CashOutRecordListSubcomponent extends AndroidInjector<Activity_CashOutRecordList> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<Activity_CashOutRecordList> {
        }
    }
}
