/*
 * Binds the five view fields of Activity_Verification to views from its layout, and clears them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each lookup uses findRequiredViewAsType, which fails when the id is
 * absent or the view has another type. unbind nulls every field and may run only once.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.verify.VerifyEditText;

public class Activity_Verification_ViewBinding implements Unbinder {
  private Activity_Verification target;

  @UiThread
  public Activity_Verification_ViewBinding(Activity_Verification target) {
    // Uses the whole window as the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Verification_ViewBinding(Activity_Verification target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.btResend = Utils.findRequiredViewAsType(source, R.id.bt_resend, "field 'btResend'", Button.class);
    target.verEditText = Utils.findRequiredViewAsType(source, R.id.verEditText, "field 'verEditText'", VerifyEditText.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Verification target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvCountdown = null;
    target.btResend = null;
    target.verEditText = null;
    target.layoutToolbar = null;
  }
}
