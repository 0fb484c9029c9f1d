/*
 * Fills Activity_InputPhone's four view fields (phone input, underline, verify button, toolbar) by
 * id under a root view, and sets them back to null on unbind, which may happen only once.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_InputPhone_ViewBinding implements Unbinder {
  private Activity_InputPhone target;

  @UiThread
  public Activity_InputPhone_ViewBinding(Activity_InputPhone target) {
    // The decor view is the default root, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_InputPhone_ViewBinding(Activity_InputPhone target, View source) {
    this.target = target;

    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editText_phone, "field 'editTextPhone'", EditText.class);
    // The underline is bound as a plain View, so only the id is checked, not the type.
    target.bottomLineLoginSignName = Utils.findRequiredView(source, R.id.bottomLine_login_signName, "field 'bottomLineLoginSignName'");
    // Typed lookups throw, naming the field, if the id is missing or the view is not the expected
    // class.
    target.btVerifyMobilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.bt_verifyMobilePhoneNumber, "field 'btVerifyMobilePhoneNumber'", Button.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
  }

  @Override
  public void unbind() {
    Activity_InputPhone target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.editTextPhone = null;
    target.bottomLineLoginSignName = null;
    target.btVerifyMobilePhoneNumber = null;
    target.layoutToolbar = null;
  }
}
