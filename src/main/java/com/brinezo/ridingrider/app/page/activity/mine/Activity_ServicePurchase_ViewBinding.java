/*
 * Fills the toolbar and recycler view fields of Activity_ServicePurchase from views found under a
 * root view, and sets them back to null on unbind. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_ServicePurchase_ViewBinding implements Unbinder {
  private Activity_ServicePurchase target;

  public Activity_ServicePurchase_ViewBinding(Activity_ServicePurchase target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_ServicePurchase_ViewBinding(Activity_ServicePurchase target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type. The quoted field
    // name is used in that error.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Activity_ServicePurchase target = this.target;
    // unbind works only once. target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.recyclerView = null;
  }
}
