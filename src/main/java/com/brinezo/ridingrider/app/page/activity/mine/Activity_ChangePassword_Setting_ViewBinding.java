/*
 * Binds the change-password screen's layout views onto the activity's fields and clears them again
 * in unbind. The fields cover the phone number, current, new and confirmation inputs, each with
 * its own underline view. They also cover three password-visibility icons, the confirm button,
 * their label texts, the toolbar and the enclosing NestedScrollView. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches a supplied root. Every
 * lookup is required: a missing id or a view of the wrong class throws an IllegalStateException
 * naming the field. unbind is single-use, since it clears its own target reference first and
 * throws if called again.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_ChangePassword_Setting_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the only record that bindings were
   * cleared.
   */
  private Activity_ChangePassword_Setting target;

  public Activity_ChangePassword_Setting_ViewBinding(Activity_ChangePassword_Setting target) {
    // Uses the decor view, so the activity must have set its content view before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_ChangePassword_Setting_ViewBinding(Activity_ChangePassword_Setting target,
      View source) {
    this.target = target;

    // The bound field names differ from the layout ids, so renaming either side means editing this
    // line and the matching null assignment in unbind.
    target.editText_phoneNum = Utils.findRequiredViewAsType(source, R.id.editText_passwordSetting_phoneNum, "field 'editText_phoneNum'", EditText.class);
    target.editText_password = Utils.findRequiredViewAsType(source, R.id.editText_passwordSetting_password, "field 'editText_password'", EditText.class);
    target.editText_newpassword = Utils.findRequiredViewAsType(source, R.id.editText_passwordSetting_newpassword, "field 'editText_newpassword'", EditText.class);
    target.editText_passwordConfirm = Utils.findRequiredViewAsType(source, R.id.editText_passwordSetting_confirm, "field 'editText_passwordConfirm'", EditText.class);
    // The four underline views are bound as plain View, so their layout type can change without
    // breaking the binding.
    target.bottomLine_phoneNum = Utils.findRequiredView(source, R.id.bottomLine_passwordSetting_phoneNum, "field 'bottomLine_phoneNum'");
    target.bottomLine_password = Utils.findRequiredView(source, R.id.bottomLine_passwordSetting_password, "field 'bottomLine_password'");
    target.bottomLine_newpassword = Utils.findRequiredView(source, R.id.bottomLine_passwordSetting_newpassword, "field 'bottomLine_newpassword'");
    target.bottomLine_confirmpassword = Utils.findRequiredView(source, R.id.bottomLine_passwordSetting_confirm, "field 'bottomLine_confirmpassword'");
    // Only the current, new and confirmation password fields get visibility icons; the phone
    // number input has none.
    target.imageView_passwordVisible = Utils.findRequiredViewAsType(source, R.id.imageView_register_passwordVisible, "field 'imageView_passwordVisible'", ImageView.class);
    target.imageView_newpasswordVisible = Utils.findRequiredViewAsType(source, R.id.imageView_register_newpasswordVisible, "field 'imageView_newpasswordVisible'", ImageView.class);
    target.imageView_passwordConfirmVisible = Utils.findRequiredViewAsType(source, R.id.imageView_register_passwordConfirmVisible, "field 'imageView_passwordConfirmVisible'", ImageView.class);
    // The field is named just "button" while its id is button_chonfirmChange; the id must stay
    // spelled exactly as in the layout.
    target.button = Utils.findRequiredViewAsType(source, R.id.button_chonfirmChange, "field 'button'", Button.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.textViewPasswordSettingPhoneAreaNum = Utils.findRequiredViewAsType(source, R.id.textView_passwordSetting_phoneAreaNum, "field 'textViewPasswordSettingPhoneAreaNum'", TextView.class);
    target.textViewPasswordSettingPassword = Utils.findRequiredViewAsType(source, R.id.textView_passwordSetting_Password, "field 'textViewPasswordSettingPassword'", TextView.class);
    target.textViewPasswordSettingNewPassword = Utils.findRequiredViewAsType(source, R.id.textView_passwordSetting_newPassword, "field 'textViewPasswordSettingNewPassword'", TextView.class);
    target.textViewPasswordSettingConfirm = Utils.findRequiredViewAsType(source, R.id.textView_passwordSetting_confirm, "field 'textViewPasswordSettingConfirm'", TextView.class);
    // NestedScrollView comes from androidx, so the layout must use that class or one derived from
    // it for the typed lookup to pass.
    target.scrollViewPasswordSetting = Utils.findRequiredViewAsType(source, R.id.scrollView_passwordSetting, "field 'scrollViewPasswordSetting'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    Activity_ChangePassword_Setting target = this.target;
    // A repeated unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second call fails at the check above, even if this
    // call throws later.
    this.target = null;

    // After this point every field is null, so any callback that still touches these views after
    // unbind will get a NullPointerException.
    target.editText_phoneNum = null;
    target.editText_password = null;
    target.editText_newpassword = null;
    target.editText_passwordConfirm = null;
    target.bottomLine_phoneNum = null;
    target.bottomLine_password = null;
    target.bottomLine_newpassword = null;
    target.bottomLine_confirmpassword = null;
    target.imageView_passwordVisible = null;
    target.imageView_newpasswordVisible = null;
    target.imageView_passwordConfirmVisible = null;
    target.button = null;
    target.layoutToolbar = null;
    target.textViewPasswordSettingPhoneAreaNum = null;
    target.textViewPasswordSettingPassword = null;
    target.textViewPasswordSettingNewPassword = null;
    target.textViewPasswordSettingConfirm = null;
    target.scrollViewPasswordSetting = null;
  }
}
