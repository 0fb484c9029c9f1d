/*
 * Immutable record of a click on a control inside a list row: a position, a which value telling
 * controls apart, and the row's data.
 */
package com.brinezo.ridingrider.app.page.adapter.listener;

/**
 * 列表项中某个控件的点击：position为列表位置，which区分控件
 */
public class RxMultipleViewItemClickEvent<T> {

    private final int position;
    private final int which;
    private final T data;

    public RxMultipleViewItemClickEvent(int position, int which, T data) {
        this.position = position;
        this.which = which;
        this.data = data;
    }

    public int position() {
        return position;
    }

    public int which() {
        return which;
    }

    public T data() {
        return data;
    }
}
