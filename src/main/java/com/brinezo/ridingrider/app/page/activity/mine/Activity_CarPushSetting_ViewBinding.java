/*
 * Connects Activity_CarPushSetting's root layout, toolbar and five switches to its fields through
 * ButterKnife's Unbinder, and clears them on unbind. The constructor looks up each view once.
 * unbind then nulls the same seven fields and may succeed only once, because target is cleared on
 * the first call.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.SwitchButton;

public class Activity_CarPushSetting_ViewBinding implements Unbinder {
    private Activity_CarPushSetting target;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set.
     */
    public Activity_CarPushSetting_ViewBinding(Activity_CarPushSetting target) {
        this(target, target.getWindow().getDecorView());
    }

    public Activity_CarPushSetting_ViewBinding(Activity_CarPushSetting target, View source) {
        this.target = target;
        // Each lookup throws when its id is missing or the view has another type, and names the
        // field in the message. All five switches must be SwitchButton instances.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
        target.switchButtonAll = Utils.findRequiredViewAsType(source, R.id.switchButtonAll, "field 'switchButtonAll'", SwitchButton.class);
        target.switchButtonSpeed = Utils.findRequiredViewAsType(source, R.id.switchButtonSpeed, "field 'switchButtonSpeed'", SwitchButton.class);
        target.switchButtonShake = Utils.findRequiredViewAsType(source, R.id.switchButtonShake, "field 'switchButtonShake'", SwitchButton.class);
        target.switchButtonMove = Utils.findRequiredViewAsType(source, R.id.switchButtonMove, "field 'switchButtonMove'", SwitchButton.class);
        target.switchButtonBetty = Utils.findRequiredViewAsType(source, R.id.switchButtonBetty, "field 'switchButtonBetty'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        Activity_CarPushSetting target = this.target;
        // target is cleared before the fields so that a repeated unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.layoutToolbar = null;
        target.switchButtonAll = null;
        target.switchButtonSpeed = null;
        target.switchButtonShake = null;
        target.switchButtonMove = null;
        target.switchButtonBetty = null;
    }
}
