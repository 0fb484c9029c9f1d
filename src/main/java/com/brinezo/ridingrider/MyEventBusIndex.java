/*
 * Gives EventBus a fixed table of subscriber methods, so registering BaseActivity or BaseFragment
 * needs no reflective scan. The static block fills the map once, when the class loads.
 * getSubscriberInfo then answers each lookup by exact class.
 */
package com.brinezo.ridingrider;

import com.brinezo.ridingrider.app.base.BaseActivity;
import com.brinezo.ridingrider.app.base.BaseFragment;
import com.brinezo.ridingrider.app.others.event.Event;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag tells EventBus to also check superclass info. Both methods take Event on
        // the main thread, and the second one also receives sticky events at priority 0.
        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveEvent", Event.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceiveStickyEvent", Event.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveEvent", Event.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceiveStickyEvent", Event.class, ThreadMode.MAIN, 0, true),
        }));

    }

    /**
     * Entries are keyed by subscriber class, so a second entry for the same class would replace
     * the first.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The lookup matches the exact class only. Any class not put in the static block,
        // including subclasses of the two bases, gets null.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
