/*
 * Immutable wrapper carrying the data item of a clicked list row.
 */
package com.brinezo.ridingrider.app.page.adapter.listener;

/**
 * 列表项的点击
 */
public class RxItemClickEvent<T> {

    private final T data;

    public RxItemClickEvent(T data) {
        this.data = data;
    }

    public T data() {
        return data;
    }
}
