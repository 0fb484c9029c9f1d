/*
 * Finds the four views that Activity_MyBills marks with @BindView by their ids and assigns them to
 * its fields; unbind() clears them again. The one-argument constructor searches the activity
 * window's decor view, so it only works once the content view is set, and the two-argument
 * constructor searches any given root. findRequiredViewAsType fails straight away if a view is
 * missing or has the wrong type.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_MyBills_ViewBinding implements Unbinder {
  private Activity_MyBills target;

  public Activity_MyBills_ViewBinding(Activity_MyBills target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_MyBills_ViewBinding(Activity_MyBills target, View source) {
    this.target = target;

    // The quoted field name is used in the failure message when the id is missing or the view is
    // of a different type.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.spinnerCarSelect = Utils.findRequiredViewAsType(source, R.id.spinnerCarSelect, "field 'spinnerCarSelect'", AppCompatSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Activity_MyBills target = this.target;
    // Unbind works only once, because the first call clears target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields, so the binding no longer holds the
    // activity.
    this.target = null;

    target.layoutToolbar = null;
    target.spinnerCarSelect = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
