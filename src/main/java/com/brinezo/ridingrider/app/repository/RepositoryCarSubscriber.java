/*
 * Subscriber for car-server requests whose stream already emits LiveCarDataWrapper values. Items
 * pass through unchanged, and errors become an unsuccessful wrapper, so both paths reach the
 * subclass in one type.
 */
package com.brinezo.ridingrider.app.repository;

import com.brinezo.ridingrider.app.repository.live.LiveCarDataWrapper;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 订阅车辆服务器请求，错误也以LiveCarDataWrapper交给_onError
 */
public abstract class RepositoryCarSubscriber<T> extends DisposableSubscriber<LiveCarDataWrapper<T>> {

    @Override
    protected void onStart() {
        // The disposable reaches the subclass before super.onStart requests items.
        _onStart(this);
        super.onStart();
    }

    @Override
    public void onNext(LiveCarDataWrapper<T> wrapper) {
        _onNext(wrapper);
    }

    @Override
    public void onError(Throwable throwable) {
        // Only the error message is kept; unlike RepositorySubscriber, no error code reaches the
        // subclass.
        _onError(new LiveCarDataWrapper<T>(false, null, RepositoryException.of(throwable).getErrorMessage()));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void _onStart(Disposable d);

    protected abstract void _onNext(LiveCarDataWrapper<T> result);

    protected abstract void _onError(LiveCarDataWrapper<T> result);
}
