/*
 * Connects an Activity_CashOutRecordList to its toolbar, RecyclerView, refresh layout and root
 * LinearLayout. It looks each one up by id and type in a root view and stores it in the activity's
 * field; unbind reverses this, and it can run only once.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_CashOutRecordList_ViewBinding implements Unbinder {
  private Activity_CashOutRecordList target;

  public Activity_CashOutRecordList_ViewBinding(Activity_CashOutRecordList target) {
    // Without an explicit root, the activity window's decor view is searched, and that covers the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_CashOutRecordList_ViewBinding(Activity_CashOutRecordList target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // root or the view has a different type.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Activity_CashOutRecordList target = this.target;
    // Clearing target first makes a second unbind throw instead of setting the fields to null
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llRoot = null;
  }
}
