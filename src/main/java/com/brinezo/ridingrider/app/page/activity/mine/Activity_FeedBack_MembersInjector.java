/*
 * Supplies Activity_FeedBack with the view model factory it needs. injectMembers pulls a fresh
 * value from the Provider on each call and hands it to
 * BaseActivity_MembersInjector.injectViewModelFactory. The activity's initViewModel later reads it
 * back through getViewModelFactory.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import com.brinezo.ridingrider.app.base.BaseActivity_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_FeedBack_MembersInjector implements MembersInjector<Activity_FeedBack> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public Activity_FeedBack_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Activity_FeedBack> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new Activity_FeedBack_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity_FeedBack instance) {
    // The factory must be injected before initViewModel runs, or ViewModelProviders.of receives
    // whatever getViewModelFactory returns at that point.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
