/*
 * Injects Activity_InstallConfirmation's only dependency, the view-model factory. injectMembers
 * asks the provider for a factory and passes it to BaseActivity_MembersInjector, which stores it
 * where initViewModel reads it through getViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("FieldNamingConvention")
public final class Activity_InstallConfirmation_MembersInjector implements MembersInjector<Activity_InstallConfirmation> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_InstallConfirmation_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Factory method that the dependency graph uses to build this injector around its provider.
   */
  public static MembersInjector<Activity_InstallConfirmation> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_InstallConfirmation_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_InstallConfirmation instance) {
    // The provider is asked once for each injected activity instance.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
