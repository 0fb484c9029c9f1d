/*
 * Finds the address manager screen's toolbar, add button, list, refresh layout and root layout in
 * a view tree and stores them in the screen's fields. unbind later sets those fields back to null.
 * A binding is built once, before the fields are used, and may be unbound only once.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_AddressManager_ViewBinding implements Unbinder {
  /**
   * Holds the screen while it is bound; null after unbind, which marks the binding as cleared.
   */
  private Activity_AddressManager target;

  public Activity_AddressManager_ViewBinding(Activity_AddressManager target) {
    // Searches from the window's decor view, so the screen's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_AddressManager_ViewBinding(Activity_AddressManager target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and names the field
    // in the message.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.btnAddAddress, "field 'btnAddAddress'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Activity_AddressManager target = this.target;
    // A second unbind fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.btnAddAddress = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llRoot = null;
  }
}
