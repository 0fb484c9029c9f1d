/*
 * Binds the ten views Activity_ProfitRecordList uses by looking each id up under a root view and
 * assigning it to the field of the same role. unbind nulls them all again. Binding has to happen
 * after the layout is inflated and before any field is read.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_ProfitRecordList_ViewBinding implements Unbinder {
  private Activity_ProfitRecordList target;

  @UiThread
  public Activity_ProfitRecordList_ViewBinding(Activity_ProfitRecordList target) {
    // With no root given, the lookup starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_ProfitRecordList_ViewBinding(Activity_ProfitRecordList target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type. The quoted field name
    // goes into that error message.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.ivPortrait, "field 'ivPortrait'", RadiusImageView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    // The ids ll_total and ll_canCash use underscores, while their fields are camel-cased as
    // llTotal and llCanCash.
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.tvCanCashOutMoney = Utils.findRequiredViewAsType(source, R.id.tvCanCashOutMoney, "field 'tvCanCashOutMoney'", TextView.class);
    target.llCanCash = Utils.findRequiredViewAsType(source, R.id.ll_canCash, "field 'llCanCash'", LinearLayout.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_ProfitRecordList target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code touching them after unbind would
    // fail.
    target.layoutToolbar = null;
    target.ivPortrait = null;
    target.tvTotalMoney = null;
    target.llTotal = null;
    target.tvCanCashOutMoney = null;
    target.llCanCash = null;
    target.tvID = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llRoot = null;
  }
}
