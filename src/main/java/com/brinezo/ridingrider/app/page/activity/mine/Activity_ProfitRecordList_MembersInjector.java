/*
 * Fills in the view-model factory that Activity_ProfitRecordList needs. It keeps a provider, and
 * each injectMembers call takes one factory from the provider and passes it to
 * BaseActivity_MembersInjector.injectViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_ProfitRecordList_MembersInjector implements MembersInjector<Activity_ProfitRecordList> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_ProfitRecordList_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_ProfitRecordList> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_ProfitRecordList_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_ProfitRecordList instance) {
    // get is called on every injection, and whether the factory is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
