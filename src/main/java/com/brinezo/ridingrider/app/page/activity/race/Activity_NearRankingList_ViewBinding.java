/*
 * Finds the toolbar, list and refresh layout that Activity_NearRankingList marks with @BindView by
 * their ids, and clears those fields on unbind(). The one-argument constructor searches the
 * window's decor view, so the content view must already be set. A missing or wrongly typed view
 * fails binding immediately.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_NearRankingList_ViewBinding implements Unbinder {
  private Activity_NearRankingList target;

  public Activity_NearRankingList_ViewBinding(Activity_NearRankingList target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_NearRankingList_ViewBinding(Activity_NearRankingList target, View source) {
    this.target = target;

    // The quoted field name appears in the failure message if R.id.layoutToolbar is absent or is
    // not a LayoutToolbar.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Activity_NearRankingList target = this.target;
    // A second unbind() throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
