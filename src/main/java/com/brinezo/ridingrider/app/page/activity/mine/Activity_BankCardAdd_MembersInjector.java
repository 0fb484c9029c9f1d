/*
 * Puts the app's view model factory into an Activity_BankCardAdd by handing it to the base
 * activity's injector, which sets the factory that initViewModel reads.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_BankCardAdd_MembersInjector implements MembersInjector<Activity_BankCardAdd> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_BankCardAdd_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_BankCardAdd> create(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_BankCardAdd_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_BankCardAdd instance) {
    // Calls get on every injection, so the provider decides whether screens share one factory.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
