/*
 * Gives LoadSir the layout for the loading state, and this is the only state that overrides tap
 * handling.
 */
package com.brinezo.ridingrider.app.widget.emptyview;

import android.content.Context;
import android.view.View;

import com.brinezo.ridingrider.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir 页面：加载中。加载时点击不触发重新加载。
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true reports the tap as consumed, so the reload listener is not triggered.
        return true;
    }
}
