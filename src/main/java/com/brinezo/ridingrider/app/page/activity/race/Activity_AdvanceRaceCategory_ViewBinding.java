/*
 * Butter Knife binding that fills the activity's @BindView fields by looking up ids under a root
 * view, and sets them back to null on unbind.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;

public class Activity_AdvanceRaceCategory_ViewBinding implements Unbinder {
  private Activity_AdvanceRaceCategory target;

  @UiThread
  public Activity_AdvanceRaceCategory_ViewBinding(Activity_AdvanceRaceCategory target) {
    // Without an explicit source, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_AdvanceRaceCategory_ViewBinding(Activity_AdvanceRaceCategory target,
                                          View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws instead of leaving
    // the field null.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // viewLine is a plain View, so no type check is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.ibtShare = Utils.findRequiredViewAsType(source, R.id.ibtShare, "field 'ibtShare'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_AdvanceRaceCategory target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.ibtShare = null;
  }
}
