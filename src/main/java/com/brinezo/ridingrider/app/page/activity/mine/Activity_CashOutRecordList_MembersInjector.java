/*
 * Injects Activity_CashOutRecordList with an AppViewModelFactory. The factory provider is kept at
 * construction, and each injectMembers call pulls a value from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_CashOutRecordList_MembersInjector implements MembersInjector<Activity_CashOutRecordList> {
  /**
   * The provider is held rather than resolved once, so it decides whether repeated injections
   * share a factory.
   */
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_CashOutRecordList_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_CashOutRecordList> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_CashOutRecordList_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_CashOutRecordList instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
