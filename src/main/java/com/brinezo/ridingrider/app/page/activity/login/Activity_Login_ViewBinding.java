/*
 * Binds the login screen's views onto Activity_Login's fields with Butter Knife: construction
 * looks up every view by resource ID and assigns it, and unbind clears those fields again. The two
 * calls pair up per binding instance, and the fields hold views only between them.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.ShadowButton;

public class Activity_Login_ViewBinding implements Unbinder {
  private Activity_Login target;

  public Activity_Login_ViewBinding(Activity_Login target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Login_ViewBinding(Activity_Login target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID, or a view of another type where a type is given,
    // throws, and the quoted field description appears in the error message.
    target.editTextsignName = Utils.findRequiredViewAsType(source, R.id.editText_login_signName, "field 'editTextsignName'", EditText.class);
    target.editText_password = Utils.findRequiredViewAsType(source, R.id.editText_login_password, "field 'editText_password'", EditText.class);
    target.bottomLine_signName = Utils.findRequiredView(source, R.id.bottomLine_login_signName, "field 'bottomLine_signName'");
    target.bottomLine_password = Utils.findRequiredView(source, R.id.bottomLine_login_password, "field 'bottomLine_password'");
    target.imageView_passwordVisible = Utils.findRequiredViewAsType(source, R.id.imageView_login_passwordVisible, "field 'imageView_passwordVisible'", ImageView.class);
    target.textview_register = Utils.findRequiredViewAsType(source, R.id.textview_register, "field 'textview_register'", TextView.class);
    target.textview_forgetPassword = Utils.findRequiredViewAsType(source, R.id.textview_forgetPassword, "field 'textview_forgetPassword'", TextView.class);
    target.bt_loginin = Utils.findRequiredViewAsType(source, R.id.bt_loginin, "field 'bt_loginin'", Button.class);
    // The WeChat and QQ fields are looked up as ShadowButton despite their names, so the layout
    // must hold that widget type at these two IDs.
    target.imageView_wechat = Utils.findRequiredViewAsType(source, R.id.imageView_signIn_signInByThirdPart_wechat, "field 'imageView_wechat'", ShadowButton.class);
    target.imageView_qq = Utils.findRequiredViewAsType(source, R.id.imageView_signIn_signInByThirdPart_qq, "field 'imageView_qq'", ShadowButton.class);
    target.imageView_login_type = Utils.findRequiredViewAsType(source, R.id.imageView_login_type, "field 'imageView_login_type'", ImageView.class);
    target.tvNotSignIn = Utils.findRequiredViewAsType(source, R.id.tvNotSignIn, "field 'tvNotSignIn'", TextView.class);
  }

  @Override
  public void unbind() {
    Activity_Login target = this.target;
    // A second unbind is rejected, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity holding views after unbinding, so none of these fields
    // may be used once unbind has run.
    target.editTextsignName = null;
    target.editText_password = null;
    target.bottomLine_signName = null;
    target.bottomLine_password = null;
    target.imageView_passwordVisible = null;
    target.textview_register = null;
    target.textview_forgetPassword = null;
    target.bt_loginin = null;
    target.imageView_wechat = null;
    target.imageView_qq = null;
    target.imageView_login_type = null;
    target.tvNotSignIn = null;
  }
}
