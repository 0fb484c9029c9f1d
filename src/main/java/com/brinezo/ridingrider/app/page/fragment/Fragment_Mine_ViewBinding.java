/*
 * Connects Fragment_Mine's annotated view fields to views found by id under the fragment's root
 * view, and disconnects them again. The constructor looks up each id with ButterKnife's
 * findRequiredViewAsType, which throws if a view is missing or has another type, and puts the
 * field name in the message. unbind sets every bound field back to null and may run only once per
 * binding.
 */
package com.brinezo.ridingrider.app.page.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Fragment_Mine_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private Fragment_Mine target;

  public Fragment_Mine_ViewBinding(Fragment_Mine target, View source) {
    this.target = target;

    // Each id here must exist in the source layout with the declared type. A new @BindView field
    // in the fragment needs a matching line here and another in unbind.
    target.srRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'srRefresh'", SmartRefreshLayout.class);
    target.ibtMessage = Utils.findRequiredViewAsType(source, R.id.ibt_message, "field 'ibtMessage'", ImageButton.class);
    target.ibtOrCode = Utils.findRequiredViewAsType(source, R.id.ibt_orCode, "field 'ibtOrCode'", ImageButton.class);
    target.ibtSetting = Utils.findRequiredViewAsType(source, R.id.ibt_setting, "field 'ibtSetting'", ImageButton.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ivHeadPortrait, "field 'ivHeadPortrait'", RadiusImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
    target.rlMyProfit = Utils.findRequiredViewAsType(source, R.id.rl_myProfit, "field 'rlMyProfit'", RelativeLayout.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tvKm, "field 'tvKm'", TextView.class);
    target.rlMyKilometre = Utils.findRequiredViewAsType(source, R.id.rl_myKilometre, "field 'rlMyKilometre'", RelativeLayout.class);
    target.llCarManagement = Utils.findRequiredViewAsType(source, R.id.ll_carManagement, "field 'llCarManagement'", LinearLayout.class);
    target.llMyService = Utils.findRequiredViewAsType(source, R.id.ll_myService, "field 'llMyService'", LinearLayout.class);
    target.llMyInsurance = Utils.findRequiredViewAsType(source, R.id.ll_myInsurance, "field 'llMyInsurance'", LinearLayout.class);
    target.llAccountBind = Utils.findRequiredViewAsType(source, R.id.ll_accountBind, "field 'llAccountBind'", LinearLayout.class);
    target.llInstallationConfirmation = Utils.findRequiredViewAsType(source, R.id.ll_installationConfirmation, "field 'llInstallationConfirmation'", LinearLayout.class);
    target.llFeedBack = Utils.findRequiredViewAsType(source, R.id.ll_feedBack, "field 'llFeedBack'", LinearLayout.class);
    target.tvToLogin = Utils.findRequiredViewAsType(source, R.id.tvToLogin, "field 'tvToLogin'", TextView.class);
    target.llAboutApp = Utils.findRequiredViewAsType(source, R.id.ll_aboutApp, "field 'llAboutApp'", LinearLayout.class);
    target.llAddressManager = Utils.findRequiredViewAsType(source, R.id.ll_addressManager, "field 'llAddressManager'", LinearLayout.class);
    target.llDistribute = Utils.findRequiredViewAsType(source, R.id.ll_distribute, "field 'llDistribute'", LinearLayout.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.ivMoney, "field 'ivMoney'", ImageView.class);
    target.ivDistance = Utils.findRequiredViewAsType(source, R.id.ivDistance, "field 'ivDistance'", ImageView.class);
  }

  @Override
  public void unbind() {
    Fragment_Mine target = this.target;
    // A second unbind call finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree, so handlers that
    // run after unbind see null views.
    target.srRefresh = null;
    target.ibtMessage = null;
    target.ibtOrCode = null;
    target.ibtSetting = null;
    target.ivHeadPortrait = null;
    target.tvNickName = null;
    target.tvIncome = null;
    target.rlMyProfit = null;
    target.tvKm = null;
    target.rlMyKilometre = null;
    target.llCarManagement = null;
    target.llMyService = null;
    target.llMyInsurance = null;
    target.llAccountBind = null;
    target.llInstallationConfirmation = null;
    target.llFeedBack = null;
    target.tvToLogin = null;
    target.llAboutApp = null;
    target.llAddressManager = null;
    target.llDistribute = null;
    target.ivMoney = null;
    target.ivDistance = null;
  }
}
