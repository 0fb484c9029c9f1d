/*
 * Looks up the toolbar, RecyclerView and SmartRefreshLayout of Activity_HistoryAlarmList by id and
 * writes them into the activity's fields. unbind sets them back to null. Missing or mistyped views
 * make findRequiredViewAsType fail, naming the field given in its message string.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_HistoryAlarmList_ViewBinding implements Unbinder {
  private Activity_HistoryAlarmList target;

  public Activity_HistoryAlarmList_ViewBinding(Activity_HistoryAlarmList target) {
    // The single-argument constructor searches the window's decor view, so the activity's content
    // view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_HistoryAlarmList_ViewBinding(Activity_HistoryAlarmList target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Activity_HistoryAlarmList target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
