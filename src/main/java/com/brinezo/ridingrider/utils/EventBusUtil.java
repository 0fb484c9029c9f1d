/*
 * Wraps one app-wide EventBus that finds subscriber methods through the generated MyEventBusIndex.
 * register skips an object already registered, because EventBus throws on a second registration of
 * the same subscriber.
 */
package com.brinezo.ridingrider.utils;

import com.brinezo.ridingrider.MyEventBusIndex;
import com.brinezo.ridingrider.app.others.event.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus工具类，使用编译期生成的索引
 */
public class EventBusUtil {

    private static final EventBus EVENT_BUS = EventBus.builder().addIndex(new MyEventBusIndex()).build();

    public static void register(Object subscriber) {
        if (!EVENT_BUS.isRegistered(subscriber)) {
            EVENT_BUS.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EVENT_BUS.unregister(subscriber);
    }

    public static void post(Event event) {
        EVENT_BUS.post(event);
    }
}
