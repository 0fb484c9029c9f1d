/*
 * Collects subscriptions in one CompositeDisposable. The clear method disposes all collected ones
 * but, unlike dispose, leaves the container usable, so later adds are still tracked.
 */
package com.brinezo.ridingrider.app.others.rxjava;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 管理一个ViewModel发起的订阅，ViewModel销毁时统一取消
 */
public class RxEventManager {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public RxEventManager() {
    }

    public void addRxEvent(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }
}
