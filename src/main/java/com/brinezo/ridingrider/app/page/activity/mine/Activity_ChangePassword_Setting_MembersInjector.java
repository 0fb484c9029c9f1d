/*
 * Dagger members injector for the change-password activity. It keeps a provider of the app's
 * view-model factory and, on each injectMembers call, gets a value from that provider. It passes
 * that value to the base activity's injector helper, so the field declared on the base class is
 * filled for this subclass.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_ChangePassword_Setting_MembersInjector implements MembersInjector<Activity_ChangePassword_Setting> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_ChangePassword_Setting_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static factory equivalent to the constructor, used where a MembersInjector instance is
   * needed.
   */
  public static MembersInjector<Activity_ChangePassword_Setting> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_ChangePassword_Setting_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_ChangePassword_Setting instance) {
    // get() is called on every injection, so whether instances share a factory depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
