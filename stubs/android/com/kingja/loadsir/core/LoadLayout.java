// Stand-in for LoadSir (com.kingja.loadsir, not served by any registry): the layout that holds the
// original content and, built on first use, one page per registered Callback. Exactly one of them
// is visible.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final View content;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadLayout(Context context, View content, List<Callback> callbacks, Callback.OnReloadListener listener) {
        super(context);
        this.content = content;
        this.listener = listener;
        for (Callback callback : callbacks) {
            // Every LoadLayout shares these instances; LoadSir gives each registered view its own
            // Callback copies.
            this.callbacks.put(callback.getClass(), callback);
        }
    }

    /**
     * Runs on the calling thread; LoadSir posts the switch to the main thread when called from
     * another.
     */
    void showCallback(Class<? extends Callback> which) {
        View shown = content;
        if (which != SuccessCallback.class) {
            shown = pages.get(which);
            if (shown == null) {
                Callback callback = callbacks.get(which);
                if (callback == null) {
                    throw new IllegalArgumentException("LoadSir has no callback " + which.getName()
                            + "; add it with LoadSir.beginBuilder().addCallback(...).commit()");
                }
                shown = callback.createView(getContext(), this, listener);
                addView(shown, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                pages.put(which, shown);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }
}
