/*
 * Binds the eight view fields of an Activity_MyProfit from its layout and releases them. The
 * constructor finds each view by id under a root and assigns it to the target. unbind nulls the
 * same eight fields and drops the target, so a second unbind throws.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

public class Activity_MyProfit_ViewBinding implements Unbinder {
  private Activity_MyProfit target;

  @UiThread
  public Activity_MyProfit_ViewBinding(Activity_MyProfit target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_MyProfit_ViewBinding(Activity_MyProfit target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id, or if the view is not of the
    // given class; the quoted field name appears in that error.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.ivPortrait, "field 'ivPortrait'", RadiusImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
    target.btnCashOut = Utils.findRequiredViewAsType(source, R.id.btnCashOut, "field 'btnCashOut'", Button.class);
    target.llProfitRecords = Utils.findRequiredViewAsType(source, R.id.ll_profitRecords, "field 'llProfitRecords'", LinearLayout.class);
    target.llCashOutRecords = Utils.findRequiredViewAsType(source, R.id.ll_cashOutRecords, "field 'llCashOutRecords'", LinearLayout.class);
    // llContainer has to be found like the others because getRegisterLoadSir returns it as the
    // area for loading and error states.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_Container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_MyProfit target = this.target;
    // target is cleared before the fields, so a repeated unbind reaches this check and fails
    // rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views once the bindings are
    // released.
    target.layoutToolbar = null;
    target.ivPortrait = null;
    target.tvMoney = null;
    target.tvID = null;
    target.btnCashOut = null;
    target.llProfitRecords = null;
    target.llCashOutRecords = null;
    target.llContainer = null;
  }
}
