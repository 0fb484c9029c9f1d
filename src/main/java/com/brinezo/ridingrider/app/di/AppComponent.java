/*
 * Root Dagger component that combines the support-injection module with the app, activity-builder,
 * fragment-builder and ViewModel modules.
 */
package com.brinezo.ridingrider.app.di;

import com.brinezo.ridingrider.ApplicationMine;
import com.brinezo.ridingrider.app.di.modules.ActivityBuildersModule;
import com.brinezo.ridingrider.app.di.modules.AppModule;
import com.brinezo.ridingrider.app.di.modules.FragmentBuildersModule;
import com.brinezo.ridingrider.app.di.modules.ViewModelModule;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ActivityBuildersModule.class,
        FragmentBuildersModule.class,
        ViewModelModule.class})
public interface AppComponent {
    // Fills the @Inject fields of the application, which are its two dispatching injectors.
    void inject(ApplicationMine application);
}
