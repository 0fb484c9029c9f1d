/*
 * Fills Activity_Guide's pager and finish button by id under a root view, and sets them back to
 * null on unbind, which may happen only once.
 */
package com.brinezo.ridingrider.app.page.activity.login;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;

public class Activity_Guide_ViewBinding implements Unbinder {
  private Activity_Guide target;

  @UiThread
  public Activity_Guide_ViewBinding(Activity_Guide target) {
    // Defaults the root to the decor view, which needs the layout to be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Guide_ViewBinding(Activity_Guide target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPager'", ViewPager.class);
    // Throws with the field name in its message if the id is absent or is not a Button.
    target.buttonJump = Utils.findRequiredViewAsType(source, R.id.btn_guide_complete, "field 'buttonJump'", Button.class);
  }

  @Override
  public void unbind() {
    Activity_Guide target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.buttonJump = null;
  }
}
