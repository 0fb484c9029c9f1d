/*
 * Event carrying only an int code, fixed at construction, which receivers compare by getCode.
 */
package com.brinezo.ridingrider.app.others.event;

/**
 * EventBus事件，code区分事件类型
 */
public class Event<T> {

    private final int code;

    public Event(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
