/*
 * Gives LoadSir the layout shown when there are no vehicles. Taps use the library's default reload
 * handling.
 */
package com.brinezo.ridingrider.app.widget.emptyview;

import com.brinezo.ridingrider.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir 页面：还没有车辆，点击重新加载
 */
public class NoEqupimentCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_callback_no_equipment;
    }
}
