/*
 * Injects the view-model factory into a Fragment_Home by taking one from its provider and passing
 * it to BaseFragment_MembersInjector; create is a static shortcut for the constructor.
 */
package com.brinezo.ridingrider.app.page.fragment;

import com.brinezo.ridingrider.app.base.BaseFragment_MembersInjector;
import com.brinezo.ridingrider.app.di.AppViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment_Home_MembersInjector implements MembersInjector<Fragment_Home> {
   private final javax.inject.Provider<AppViewModelFactory> viewModelFactoryProvider;

   public Fragment_Home_MembersInjector(javax.inject.Provider<AppViewModelFactory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<Fragment_Home> create(javax.inject.Provider<AppViewModelFactory> viewModelFactoryProvider) {
      return new Fragment_Home_MembersInjector(viewModelFactoryProvider);
   }

   @Override
   public void injectMembers(Fragment_Home instance) {
      // The provider is asked on every injectMembers call, not once in the constructor, so whether
      // fragments share one factory depends on how the provider is scoped.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
   }
}
