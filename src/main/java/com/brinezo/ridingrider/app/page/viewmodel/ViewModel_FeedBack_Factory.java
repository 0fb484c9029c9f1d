/*
 * Dagger factory for ViewModel_FeedBack, holding one provider per constructor dependency. get()
 * goes through provideInstance, which reads all three providers and builds a new view model on
 * every call. create() and newViewModel_FeedBack are static entry points: the first wraps the
 * providers, and the second skips them for already-resolved instances.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;
import com.brinezo.ridingrider.app.repository.Repository_User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_FeedBack_Factory implements Factory<ViewModel_FeedBack> {

    private final Provider<RxEventManager> rxEventManagerProvider;
    /**
     * repositoryProvider supplies the Repository_User and repository_commonProvider supplies the
     * Repository_Common. They are kept in the constructor's parameter order.
     */
    private final  Provider<Repository_User> repositoryProvider;
    private final  Provider<Repository_Common> repository_commonProvider;

    public ViewModel_FeedBack_Factory(
            Provider<RxEventManager> rxEventManagerProvider,
            Provider<Repository_User> repositoryProvider,
            Provider<Repository_Common> repository_commonProvider) {
        this.rxEventManagerProvider = rxEventManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.repository_commonProvider = repository_commonProvider;
    }

    @Override
    public ViewModel_FeedBack get() {
        return provideInstance(rxEventManagerProvider,repositoryProvider,repository_commonProvider);
    }

    public static ViewModel_FeedBack provideInstance(
            Provider<RxEventManager> rxEventManagerProvider,
            Provider<Repository_User> repositoryProvider,
            Provider<Repository_Common> repository_commonProvider) {
        // The argument order must stay RxEventManager, then Repository_User, then
        // Repository_Common, matching the constructor. Swapping the two repositories would not
        // compile, because their types differ.
        return new ViewModel_FeedBack(
                rxEventManagerProvider.get(),
                repositoryProvider.get(),
                repository_commonProvider.get());
    }

    public static ViewModel_FeedBack_Factory create(
            Provider<RxEventManager> rxEventManagerProvider,
            Provider<Repository_User> repositoryProvider,
            Provider<Repository_Common> repository_commonProvider) {
        return new ViewModel_FeedBack_Factory(rxEventManagerProvider, repositoryProvider,repository_commonProvider);
    }

    /**
     * Builds the view model directly from resolved instances, with no provider lookups.
     */
    public static ViewModel_FeedBack newViewModel_FeedBack(RxEventManager rxEventManager,
                                                           Repository_User repository,
                                                           Repository_Common repository_common) {
        return new ViewModel_FeedBack(rxEventManager, repository,repository_common);
    }
}
