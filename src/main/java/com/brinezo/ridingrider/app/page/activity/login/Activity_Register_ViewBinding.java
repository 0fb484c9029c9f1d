/*
 * Wires the registration screen's views into the fields of an Activity_Register and clears them
 * again later. The one-argument constructor searches under the activity's window decor view, while
 * the two-argument one accepts any root view. Each lookup uses ButterKnife's required-view
 * helpers, which throw when the id is absent or the view is not of the stated class, so a layout
 * mismatch fails at construction. unbind may run once: it drops the held activity and nulls every
 * field it filled.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_Register_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here marks the binding as already cleared.
   */
  private Activity_Register target;

  public Activity_Register_ViewBinding(Activity_Register target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Register_ViewBinding(Activity_Register target, View source) {
    this.target = target;

    // The quoted field description is what ButterKnife puts in the exception message when this
    // view is missing, so it names the activity field being filled.
    target.editTextLoginSignName = Utils.findRequiredViewAsType(source, R.id.editText_login_signName, "field 'editTextLoginSignName'", EditText.class);
    target.editTextLoginInvitation = Utils.findRequiredViewAsType(source, R.id.editText_login_invitation, "field 'editTextLoginInvitation'", EditText.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_loginin, "field 'btNext'", Button.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The two bottom lines are bound as plain View with no cast, unlike the typed lookups around
    // them.
    target.bottomLineLoginSignName = Utils.findRequiredView(source, R.id.bottomLine_login_signName, "field 'bottomLineLoginSignName'");
    target.bottomLineLoginPassword = Utils.findRequiredView(source, R.id.bottomLine_login_password, "field 'bottomLineLoginPassword'");
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.tvPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_phonePrefix, "field 'tvPhonePrefix'", TextView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitationCode, "field 'tvInvitationCode'", TextView.class);
  }

  @Override
  public void unbind() {
    Activity_Register target = this.target;
    // A second unbind throws instead of passing unnoticed, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextLoginSignName = null;
    target.editTextLoginInvitation = null;
    target.btNext = null;
    target.checkbox = null;
    target.tvAgreement = null;
    target.bottomLineLoginSignName = null;
    target.bottomLineLoginPassword = null;
    target.layoutToolbar = null;
    target.tvPhonePrefix = null;
    target.tvInvitationCode = null;
  }
}
