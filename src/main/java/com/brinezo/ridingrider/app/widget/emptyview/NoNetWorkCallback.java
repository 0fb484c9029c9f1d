/*
 * Gives LoadSir the layout for the no-network state. Taps use the library's default reload
 * handling.
 */
package com.brinezo.ridingrider.app.widget.emptyview;

import com.brinezo.ridingrider.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir 页面：网络不可用，点击重试
 */
public class NoNetWorkCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_no_network;
    }
}
