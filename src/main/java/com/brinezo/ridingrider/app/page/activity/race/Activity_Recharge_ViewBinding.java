/*
 * Connects Activity_Recharge's view fields to its layout. The constructor finds each view by id
 * under the given root and stores it on the activity, and unbind sets every one of those fields
 * back to null so the activity no longer holds the views.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

public class Activity_Recharge_ViewBinding implements Unbinder {
  private Activity_Recharge target;

  public Activity_Recharge_ViewBinding(Activity_Recharge target) {
    // Without an explicit root, views are searched under the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Recharge_ViewBinding(Activity_Recharge target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.ivCarPortrait = Utils.findRequiredViewAsType(source, R.id.ivCarPortrait, "field 'ivCarPortrait'", RadiusImageView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvCarID = Utils.findRequiredViewAsType(source, R.id.tvCarID, "field 'tvCarID'", TextView.class);
    target.btnBuy20 = Utils.findRequiredViewAsType(source, R.id.btnBuy20, "field 'btnBuy20'", Button.class);
    target.btnBuy50 = Utils.findRequiredViewAsType(source, R.id.btnBuy50, "field 'btnBuy50'", Button.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.btnBuyCustom = Utils.findRequiredViewAsType(source, R.id.btnBuyCustom, "field 'btnBuyCustom'", Button.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Activity_Recharge target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.ivCarPortrait = null;
    target.tvPoint = null;
    target.tvCarID = null;
    target.btnBuy20 = null;
    target.btnBuy50 = null;
    target.etMoney = null;
    target.btnBuyCustom = null;
    target.llRoot = null;
  }
}
