/*
 * Connects an Activity_CarsManageList to its toolbar and RecyclerView by looking each up by id and
 * type in a root view and writing it into the activity's field. unbind later clears those fields
 * and the link to the activity, and it can run only once.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_CarsManageList_ViewBinding implements Unbinder {
  private Activity_CarsManageList target;

  public Activity_CarsManageList_ViewBinding(Activity_CarsManageList target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_CarsManageList_ViewBinding(Activity_CarsManageList target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Activity_CarsManageList target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.recyclerView = null;
  }
}
