/*
 * Same single-subscriber bridge as the item listener, for clicks on controls inside rows. The
 * adapter calls the returned listener with a group and a child position, which become the event's
 * position and which values.
 */
package com.brinezo.ridingrider.app.page.adapter.listener;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

/**
 * 把列表项中控件的点击转为Observable。同一时间只有最后一个订阅者收到点击，
 * 页面刷新后重新订阅时，之前的订阅不再收到，每次点击只处理一次
 */
public class RxOnMultipleViewItemClickListener<T> extends Observable<RxMultipleViewItemClickEvent<T>> {

    private Observer<? super RxMultipleViewItemClickEvent<T>> observer;

    private final OnMultipleViewItemClickListener<T> listener = new OnMultipleViewItemClickListener<T>() {
        @Override
        public void onItemClick(int groupPosition, int childPosition, View view, T t) {
            // With no current subscriber the click is dropped.
            if (observer != null) {
                observer.onNext(new RxMultipleViewItemClickEvent<>(groupPosition, childPosition, t));
            }
        }
    };

    public OnMultipleViewItemClickListener<T> getListener() {
        return listener;
    }

    @Override
    protected void subscribeActual(Observer<? super RxMultipleViewItemClickEvent<T>> observer) {
        // Subscribing again, for example after a page refresh, takes over from the previous
        // subscriber, so a click reaches only one handler.
        this.observer = observer;
        observer.onSubscribe(Disposables.fromRunnable(() -> {
            // The identity check keeps a late dispose of the old subscription from clearing the
            // new one.
            if (this.observer == observer) {
                this.observer = null;
            }
        }));
    }
}
