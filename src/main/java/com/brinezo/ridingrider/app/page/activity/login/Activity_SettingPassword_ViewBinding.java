/*
 * Binds the five views of the set-password screen into Activity_SettingPassword's fields and
 * clears them again. A missing id or a view of the wrong class throws during construction, through
 * ButterKnife's required-view helpers. unbind may run once, after which every bound field is null.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_SettingPassword_ViewBinding implements Unbinder {
  private Activity_SettingPassword target;

  public Activity_SettingPassword_ViewBinding(Activity_SettingPassword target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_SettingPassword_ViewBinding(Activity_SettingPassword target, View source) {
    this.target = target;

    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editText_password, "field 'editTextPassword'", EditText.class);
    target.imageViewPasswordVisible = Utils.findRequiredViewAsType(source, R.id.imageView_passwordVisible, "field 'imageViewPasswordVisible'", ImageView.class);
    // Bound as a plain View with no cast, since the activity only toggles its selected state.
    target.bottomLineLoginSignName = Utils.findRequiredView(source, R.id.bottomLine_login_signName, "field 'bottomLineLoginSignName'");
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
  }

  @Override
  public void unbind() {
    Activity_SettingPassword target = this.target;
    // A second unbind throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextPassword = null;
    target.imageViewPasswordVisible = null;
    target.bottomLineLoginSignName = null;
    target.btSure = null;
    target.layoutToolbar = null;
  }
}
