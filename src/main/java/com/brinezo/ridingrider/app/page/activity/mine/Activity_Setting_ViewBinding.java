/*
 * Fills the toolbar, change-password row, cancellation row and logout button fields of
 * Activity_Setting from views under a root view, and nulls them on unbind. The one-argument
 * constructor takes the window's decor view as the root.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_Setting_ViewBinding implements Unbinder {
  private Activity_Setting target;

  public Activity_Setting_ViewBinding(Activity_Setting target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Setting_ViewBinding(Activity_Setting target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type. The quoted field name
    // appears in that error.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.llChangePsd = Utils.findRequiredViewAsType(source, R.id.ll_changePsd, "field 'llChangePsd'", LinearLayout.class);
    target.ll_cancellation = Utils.findRequiredViewAsType(source, R.id.ll_cancellation, "field 'll_cancellation'", LinearLayout.class);
    target.btnLogOut = Utils.findRequiredViewAsType(source, R.id.btnLogOut, "field 'btnLogOut'", Button.class);
  }

  @Override
  public void unbind() {
    Activity_Setting target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the saved local copy, since this.target is already null.
    target.layoutToolbar = null;
    target.llChangePsd = null;
    target.ll_cancellation = null;
    target.btnLogOut = null;
  }
}
