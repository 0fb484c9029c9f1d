/*
 * Binds the three views Activity_ParamSetting uses by looking each id up under a root view and
 * assigning it to the matching field. It clears those fields again on unbind.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.SwitchButton;

public class Activity_ParamSetting_ViewBinding implements Unbinder {
  private Activity_ParamSetting target;

  @UiThread
  public Activity_ParamSetting_ViewBinding(Activity_ParamSetting target) {
    // With no root given, the search starts at the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_ParamSetting_ViewBinding(Activity_ParamSetting target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.switchLock = Utils.findRequiredViewAsType(source, R.id.switchLock, "field 'switchLock'", SwitchButton.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_ParamSetting target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.switchLock = null;
    target.llRoot = null;
  }
}
