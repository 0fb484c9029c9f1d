/*
 * Binds the views of an Activity_ModifyInfo screen to its fields and later releases them. A
 * constructor looks up each view by id under a root view and stores it on the target. unbind nulls
 * those same fields and forgets the target, so it can run only once per binding object.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

public class Activity_ModifyInfo_ViewBinding implements Unbinder {
  private Activity_ModifyInfo target;

  @UiThread
  public Activity_ModifyInfo_ViewBinding(Activity_ModifyInfo target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_ModifyInfo_ViewBinding(Activity_ModifyInfo target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id, or if the view is not of the
    // given class; the quoted field name appears in that error.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ivHeadPortrait, "field 'ivHeadPortrait'", RadiusImageView.class);
    target.llChangeHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ll_changeHeadPortrait, "field 'llChangeHeadPortrait'", LinearLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.ll_nickName = Utils.findRequiredViewAsType(source, R.id.ll_nickName, "field 'll_nickName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_ModifyInfo target = this.target;
    // A repeated unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // @CallSuper means any subclass that overrides unbind must still call this version so the
    // fields below are cleared.
    this.target = null;

    target.layoutToolbar = null;
    target.ivHeadPortrait = null;
    target.llChangeHeadPortrait = null;
    target.tvNickName = null;
    target.ll_nickName = null;
  }
}
