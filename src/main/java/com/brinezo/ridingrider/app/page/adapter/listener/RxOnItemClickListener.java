/*
 * Turns an OnItemClickListener into an Observable of click events; getListener returns the
 * callback to install on an adapter, and each click reaches the one current subscriber carrying
 * only the item data.
 */
package com.brinezo.ridingrider.app.page.adapter.listener;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

/**
 * 把列表项的点击转为Observable。同一时间只有最后一个订阅者收到点击
 */
public class RxOnItemClickListener<T> extends Observable<RxItemClickEvent<T>> {

    private Observer<? super RxItemClickEvent<T>> observer;

    private final OnItemClickListener<T> listener = new OnItemClickListener<T>() {
        @Override
        public void onItemClick(int position, View view, T t) {
            // Clicks made while nobody is subscribed are dropped, not buffered.
            if (observer != null) {
                observer.onNext(new RxItemClickEvent<>(t));
            }
        }
    };

    public OnItemClickListener<T> getListener() {
        return listener;
    }

    @Override
    protected void subscribeActual(Observer<? super RxItemClickEvent<T>> observer) {
        // A new subscriber replaces the previous one, which stops receiving clicks without being
        // completed.
        this.observer = observer;
        observer.onSubscribe(Disposables.fromRunnable(() -> {
            // Clears the field only if it still points at this subscriber, so disposing an older
            // subscription cannot cut off a newer one.
            if (this.observer == observer) {
                this.observer = null;
            }
        }));
    }
}
