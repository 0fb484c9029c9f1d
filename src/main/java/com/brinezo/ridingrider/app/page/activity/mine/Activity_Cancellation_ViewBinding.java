/*
 * Binds Activity_Cancellation's six view fields (toolbar, agreement text, next button, two text
 * views and root layout) to views from its layout, and clears them again in unbind. All fields are
 * filled in the constructor, so the activity can use them as soon as the binding object exists.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_Cancellation_ViewBinding implements Unbinder {
  private Activity_Cancellation target;

  public Activity_Cancellation_ViewBinding(Activity_Cancellation target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Cancellation_ViewBinding(Activity_Cancellation target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout change that drops or retypes one of these views fails here at bind time.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.tvAggrement = Utils.findRequiredViewAsType(source, R.id.tvAggrement, "field 'tvAggrement'", TextView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.btNext, "field 'btNext'", Button.class);
    target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tvCanNum, "field 'tvCanNum'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Activity_Cancellation target = this.target;
    // A second unbind call is rejected, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer points at its views after unbinding.
    target.layoutToolbar = null;
    target.tvAggrement = null;
    target.btNext = null;
    target.tvCanNum = null;
    target.tvDes = null;
    target.llRoot = null;
  }
}
