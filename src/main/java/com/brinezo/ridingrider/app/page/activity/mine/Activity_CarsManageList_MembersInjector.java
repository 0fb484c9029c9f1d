/*
 * Dagger members injector for Activity_CarsManageList. It holds a provider for the app's view
 * model factory. On each injectMembers call it asks that provider for a factory and passes it to
 * BaseActivity_MembersInjector.injectViewModelFactory for the given activity. create is a static
 * shortcut for the constructor.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_CarsManageList_MembersInjector implements MembersInjector<Activity_CarsManageList> {
    private final Provider<AppViewModelFactory> viewModelFactoryProvider;

    public Activity_CarsManageList_MembersInjector(
            Provider<AppViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<Activity_CarsManageList> create(
            Provider<AppViewModelFactory> viewModelFactoryProvider) {
        return new Activity_CarsManageList_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Activity_CarsManageList instance) {
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
