/*
 * Binds the cash-out screen's layout views onto the activity's fields and later clears them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches
 * whatever root view it is given. Each lookup throws an IllegalStateException that names the field
 * if the id is missing or the view has the wrong type, so a layout mismatch fails while the
 * activity is being bound rather than later. unbind nulls every bound field and works only once,
 * because it clears its own target reference before it touches the fields.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

public class Activity_CashOut_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private Activity_CashOut target;

  public Activity_CashOut_ViewBinding(Activity_CashOut target) {
    // The decor view holds the whole window, so the activity's content view must already be set
    // before this runs, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_CashOut_ViewBinding(Activity_CashOut target, View source) {
    this.target = target;

    // Each view id must be found and must match the given class; the quoted text only fills the
    // error message.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.ivPortrait, "field 'ivPortrait'", RadiusImageView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.tvCanCashOutMoney = Utils.findRequiredViewAsType(source, R.id.tvCanCashOutMoney, "field 'tvCanCashOutMoney'", TextView.class);
    target.llCanCash = Utils.findRequiredViewAsType(source, R.id.ll_canCash, "field 'llCanCash'", LinearLayout.class);
    target.llAddCard = Utils.findRequiredViewAsType(source, R.id.llAddCard, "field 'llAddCard'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
    target.rlCardChoose = Utils.findRequiredViewAsType(source, R.id.rlCardChoose, "field 'rlCardChoose'", RelativeLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    // Looked up without a type, so any View subclass in the layout is accepted for this field.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.viewBottomLine, "field 'viewBottomLine'");
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.btnAll, "field 'btnAll'", Button.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.btConfirm, "field 'btConfirm'", Button.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Activity_CashOut target = this.target;
    // Guards against double unbinding: the first call clears target, and any later call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code that runs after unbind
    // must not read them.
    target.layoutToolbar = null;
    target.ivPortrait = null;
    target.tvTotalMoney = null;
    target.llTotal = null;
    target.tvCanCashOutMoney = null;
    target.llCanCash = null;
    target.llAddCard = null;
    target.tvName = null;
    target.tvCardNum = null;
    target.rlCardChoose = null;
    target.etMoney = null;
    target.viewBottomLine = null;
    target.btnAll = null;
    target.btConfirm = null;
    target.tvDes = null;
    target.llRoot = null;
  }

}
