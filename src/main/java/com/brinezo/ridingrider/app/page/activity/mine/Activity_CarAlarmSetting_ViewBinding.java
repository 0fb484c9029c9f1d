/*
 * Binds Activity_CarAlarmSetting's root layout, toolbar and alarm switch to views from its layout,
 * and clears them in unbind. The activity relies on these fields being set before initEvents
 * touches the toolbar and switch.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.SwitchButton;

public class Activity_CarAlarmSetting_ViewBinding implements Unbinder {
  private Activity_CarAlarmSetting target;

  public Activity_CarAlarmSetting_ViewBinding(Activity_CarAlarmSetting target) {
    // Searches the whole decor view of the window for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_CarAlarmSetting_ViewBinding(Activity_CarAlarmSetting target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or is not of the expected class.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.switchButtonOpen = Utils.findRequiredViewAsType(source, R.id.switchButtonOpen, "field 'switchButtonOpen'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    Activity_CarAlarmSetting target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.layoutToolbar = null;
    target.switchButtonOpen = null;
  }
}
