/*
 * Binds the five views that Activity_InstallPointList reads through its fields (title, back
 * button, area name, location row and list) by looking up each id under a source view. unbind
 * clears them again and may be called only once after construction.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;

public class Activity_InstallPointList_ViewBinding implements Unbinder {
  private Activity_InstallPointList target;

  @UiThread
  public Activity_InstallPointList_ViewBinding(Activity_InstallPointList target) {
    // With no explicit source, lookups run against the window's decor view, so the activity's
    // content view must already be set when this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_InstallPointList_ViewBinding(Activity_InstallPointList target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tvAreaName, "field 'tvAreaName'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_InstallPointList target = this.target;
    // Clearing target before the fields means a second unbind fails here instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvAreaName = null;
    target.llLocation = null;
    target.recyclerView = null;
  }
}
