/*
 * Dagger factory that builds ViewModel_DailyRanking from two providers. get() delegates to
 * provideInstance, which reads both providers and calls the constructor. So every get() creates a
 * new view model, and whether the dependencies are shared depends on how the providers are bound.
 */
package com.brinezo.ridingrider.app.page.viewmodel;

import com.brinezo.ridingrider.app.others.rxjava.RxEventManager;
import com.brinezo.ridingrider.app.repository.Repository_Common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_DailyRanking_Factory implements Factory<ViewModel_DailyRanking> {

    private final Provider<RxEventManager> rxEventManagerProvider;
    private final  Provider<Repository_Common> repositoryProvider;

    public ViewModel_DailyRanking_Factory(
            Provider<RxEventManager> rxEventManagerProvider,
            Provider<Repository_Common> repositoryProvider) {
        this.rxEventManagerProvider = rxEventManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel_DailyRanking get() {
        return provideInstance(rxEventManagerProvider,repositoryProvider);
    }

    public static ViewModel_DailyRanking provideInstance(
            Provider<RxEventManager> rxEventManagerProvider,
            Provider<Repository_Common> repositoryProvider) {
        // The arguments must match the constructor order: the RxEventManager first, then the
        // Repository_Common.
        return new ViewModel_DailyRanking(
                rxEventManagerProvider.get(),
                repositoryProvider.get());
    }

    public static ViewModel_DailyRanking_Factory create(
            Provider<RxEventManager> rxEventManagerProvider,
            Provider<Repository_Common> repositoryProvider) {
        return new ViewModel_DailyRanking_Factory(rxEventManagerProvider, repositoryProvider);
    }

    /**
     * Skips the providers and builds the view model straight from already-resolved dependencies.
     */
    public static ViewModel_DailyRanking newViewModel_DailyRanking(RxEventManager rxEventManager,
                                                                         Repository_Common repository) {
        return new ViewModel_DailyRanking(rxEventManager, repository);
    }
}
