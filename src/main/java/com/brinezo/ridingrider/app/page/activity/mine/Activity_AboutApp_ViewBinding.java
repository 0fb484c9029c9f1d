/*
 * Binds the seven view fields of Activity_AboutApp to views from its layout, and clears them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each field is filled through findRequiredViewAsType, which fails when
 * the id is missing or the view is not of the expected class. unbind nulls all seven fields and
 * may be called only once.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_AboutApp_ViewBinding implements Unbinder {
  private Activity_AboutApp target;

  @UiThread
  public Activity_AboutApp_ViewBinding(Activity_AboutApp target) {
    // Uses the whole window as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_AboutApp_ViewBinding(Activity_AboutApp target, View source) {
    // The target is kept so that unbind can later clear the same fields.
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    target.btnUserAgreement = Utils.findRequiredViewAsType(source, R.id.btnUserAgreement, "field 'btnUserAgreement'", Button.class);
    target.btnPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.btnPrivacyAgreement, "field 'btnPrivacyAgreement'", Button.class);
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tvNewVersion, "field 'tvNewVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_AboutApp target = this.target;
    // Calling unbind a second time finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.ivQRCode = null;
    target.llUpdate = null;
    target.llHelp = null;
    target.btnUserAgreement = null;
    target.btnPrivacyAgreement = null;
    target.tvNewVersion = null;
  }
}
