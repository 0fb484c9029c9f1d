/*
 * Connects Activity_Message's toolbar, list and refresh layout fields to its layout and releases
 * them again. Each lookup casts the found view to the field's type; a missing or mistyped id
 * throws with the named field. unbind clears target first, so a second call throws.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_Message_ViewBinding implements Unbinder {
  private Activity_Message target;

  public Activity_Message_ViewBinding(Activity_Message target) {
    // Searching from the decor view finds every id set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Message_ViewBinding(Activity_Message target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Activity_Message target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
