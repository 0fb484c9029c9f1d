/*
 * Puts the app's view model factory into an Activity_BankCardBind through the base activity's
 * injector, which sets the factory that initViewModel later reads.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_BankCardBind_MembersInjector implements MembersInjector<Activity_BankCardBind> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_BankCardBind_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_BankCardBind> create(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_BankCardBind_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_BankCardBind instance) {
    // get is called on each injection, so the provider decides whether one factory is shared
    // across screens.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
