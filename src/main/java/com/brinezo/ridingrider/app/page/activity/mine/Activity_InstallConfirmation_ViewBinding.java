/*
 * Connects Activity_InstallConfirmation's three @BindView fields to views in its layout and clears
 * them again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type, so a layout
 * without these views fails as soon as it is bound.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_InstallConfirmation_ViewBinding implements Unbinder {
  private Activity_InstallConfirmation target;

  public Activity_InstallConfirmation_ViewBinding(Activity_InstallConfirmation target) {
    // The decor view is the root of the whole window, so the search covers the layout set by
    // getLayout.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_InstallConfirmation_ViewBinding(Activity_InstallConfirmation target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Activity_InstallConfirmation target = this.target;
    // Unbinding twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
