/*
 * Supplies ViewModel_MainPage_Home instances to Dagger from three providers: the event manager, a
 * Repository_Car and a Repository_Common. get() routes through provideInstance, which queries
 * every provider once per call and returns a new view model. Any sharing of the repositories
 * therefore comes only from how the providers themselves are scoped. create keeps the providers
 * for later use, and newViewModel_MainPage_Home accepts the three objects directly.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Car;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewModel_MainPage_Home_Factory implements Factory<ViewModel_MainPage_Home> {
  private final Provider<RxEventManager> rxEventManagerProvider;

  /**
   * Despite its generic name, this provider yields the Repository_Car, matching the constructor's
   * repository parameter.
   */
  private final Provider<Repository_Car> repositoryProvider;

  private final Provider<Repository_Common> repository_commonProvider;

  public ViewModel_MainPage_Home_Factory(Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Car> repositoryProvider,
      Provider<Repository_Common> repository_commonProvider) {
    this.rxEventManagerProvider = rxEventManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.repository_commonProvider = repository_commonProvider;
  }

  @Override
  public ViewModel_MainPage_Home get() {
    return provideInstance(rxEventManagerProvider, repositoryProvider, repository_commonProvider);
  }

  public static ViewModel_MainPage_Home provideInstance(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Car> repositoryProvider,
      Provider<Repository_Common> repository_commonProvider) {
    // Argument order matches the constructor: event manager, then the car repository, then the
    // common one, and each provider's get() runs in that order.
    return new ViewModel_MainPage_Home(rxEventManagerProvider.get(), repositoryProvider.get(), repository_commonProvider.get());
  }

  public static ViewModel_MainPage_Home_Factory create(
      Provider<RxEventManager> rxEventManagerProvider,
      Provider<Repository_Car> repositoryProvider,
      Provider<Repository_Common> repository_commonProvider) {
    return new ViewModel_MainPage_Home_Factory(rxEventManagerProvider, repositoryProvider, repository_commonProvider);
  }

  public static ViewModel_MainPage_Home newViewModel_MainPage_Home(
      RxEventManager rxEventManager, Repository_Car repository, Repository_Common repository_common) {
    return new ViewModel_MainPage_Home(rxEventManager, repository, repository_common);
  }
}
