/*
 * Gives Activity_Message its ViewModel factory. injectMembers asks the held Provider for an
 * AppViewModelFactory and stores it through the BaseActivity setter, which getViewModelFactory
 * then reads. Injection therefore has to run before initViewModel builds ViewModel_Message.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_Message_MembersInjector implements MembersInjector<Activity_Message> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_Message_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_Message> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_Message_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_Message instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
