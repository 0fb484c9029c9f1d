/*
 * Holds whether the loading dialog should show and its message; the one-argument constructor uses
 * an empty message.
 */
package com.brinezo.ridingrider.app.repository.live.holder;

/**
 * 加载框的显示状态
 */
public class WaitingHolder {

    private boolean show;
    private String message;

    public WaitingHolder(boolean show) {
        this(show, "");
    }

    public WaitingHolder(boolean show, String message) {
        this.show = show;
        this.message = message;
    }

    public boolean isShow() {
        return show;
    }
}
