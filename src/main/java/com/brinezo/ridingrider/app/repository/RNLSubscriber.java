/*
 * Subscriber for paged list requests that tags every result with the operation and page it was
 * made for. Items and errors are both wrapped as RNLDataWrapper with these two values, so a
 * handler can tell a first load from a refresh or a further page.
 */
package com.brinezo.ridingrider.app.repository;

import com.brinezo.ridingrider.app.repository.live.RNLDataWrapper;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 分页请求（首次加载、刷新、加载更多）的订阅，结果带上请求的操作类型和页码
 */
public abstract class RNLSubscriber<T> extends DisposableSubscriber<T> {

    private final int operation;
    private final int requestPage;

    public RNLSubscriber(int operation, int requestPage, int pageSize) {
        this.operation = operation;
        this.requestPage = requestPage;
    }

    @Override
    protected void onStart() {
        // The subclass gets the disposable before super.onStart requests unbounded items, so it is
        // registered before any item can arrive.
        _onStart(this);
        super.onStart();
    }

    @Override
    public void onNext(T data) {
        _onNext(new RNLDataWrapper<>(true, data, null, operation, requestPage));
    }

    @Override
    public void onError(Throwable throwable) {
        // Any error becomes an unsuccessful wrapper with no data and a RepositoryException from
        // RepositoryException.of.
        _onError(new RNLDataWrapper<T>(false, null, RepositoryException.of(throwable), operation, requestPage));
    }

    /**
     * Completion is ignored; results arrive only through onNext and onError.
     */
    @Override
    public void onComplete() {
    }

    protected abstract void _onStart(Disposable disposable);

    protected abstract void _onNext(RNLDataWrapper<T> wrapper);

    protected abstract void _onError(RNLDataWrapper<T> wrapper);
}
