/*
 * Subscriber for main-server requests whose stream already emits LiveDataWrapper values. Items
 * pass through unchanged; errors are normalized by RepositoryException.of and delivered as an
 * unsuccessful wrapper, so subclasses handle both in the same type.
 */
package com.brinezo.ridingrider.app.repository;

import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 订阅主服务器请求，错误也以LiveDataWrapper交给_onError
 */
public abstract class RepositorySubscriber<T> extends DisposableSubscriber<LiveDataWrapper<T>> {

    @Override
    protected void onStart() {
        // The disposable reaches the subclass before super.onStart requests items.
        _onStart(this);
        super.onStart();
    }

    @Override
    public void onNext(LiveDataWrapper<T> wrapper) {
        _onNext(wrapper);
    }

    @Override
    public void onError(Throwable throwable) {
        RepositoryException exception = RepositoryException.of(throwable);
        // Carries the error code and message with null data; a non-repository error arrives as
        // code -1.
        _onError(new LiveDataWrapper<T>(false, exception.getErrorCode(), null, exception.getErrorMessage()));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void _onStart(Disposable d);

    protected abstract void _onNext(LiveDataWrapper<T> result);

    protected abstract void _onError(LiveDataWrapper<T> result);
}
