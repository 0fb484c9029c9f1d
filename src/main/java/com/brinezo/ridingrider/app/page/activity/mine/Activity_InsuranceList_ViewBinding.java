/*
 * A ButterKnife binder that fills the three view fields of Activity_InsuranceList from a root view
 * and nulls them again in unbind. Both steps use the same ids as the @BindView fields.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_InsuranceList_ViewBinding implements Unbinder {
  private Activity_InsuranceList target;

  @UiThread
  public Activity_InsuranceList_ViewBinding(Activity_InsuranceList target) {
    // With no root given, the activity's window decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_InsuranceList_ViewBinding(Activity_InsuranceList target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the id is missing or the view has another
    // type, instead of leaving a null field.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Activity_InsuranceList target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer references the views after unbinding.
    target.layoutToolbar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
