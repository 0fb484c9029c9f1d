/*
 * Finds each bound view of Activity_ModifyCarInfo by id and assigns it to the matching field, and
 * unbind sets all of those fields back to null. findRequiredViewAsType fails when a view is
 * missing or of another type, and its message names the field. unbind can succeed only once.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

public class Activity_ModifyCarInfo_ViewBinding implements Unbinder {
  private Activity_ModifyCarInfo target;

  public Activity_ModifyCarInfo_ViewBinding(Activity_ModifyCarInfo target) {
    // The one-argument form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_ModifyCarInfo_ViewBinding(Activity_ModifyCarInfo target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.ivCarPortrait = Utils.findRequiredViewAsType(source, R.id.ivCarPortrait, "field 'ivCarPortrait'", RadiusImageView.class);
    target.llChangeCarPortrait = Utils.findRequiredViewAsType(source, R.id.ll_changeCarPortrait, "field 'llChangeCarPortrait'", LinearLayout.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tvCarBrand, "field 'tvCarBrand'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_carName, "field 'llCarName'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_Container, "field 'llContainer'", LinearLayout.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.ivBrand, "field 'ivBrand'", ImageView.class);
    target.ll_carBrand = Utils.findRequiredViewAsType(source, R.id.ll_carBrand, "field 'll_carBrand'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Activity_ModifyCarInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a second unbind finds it null and
    // throws IllegalStateException.
    this.target = null;

    target.layoutToolbar = null;
    target.ivCarPortrait = null;
    target.llChangeCarPortrait = null;
    target.tvCarName = null;
    target.tvCarBrand = null;
    target.llCarName = null;
    target.llContainer = null;
    target.ivBrand = null;
    target.ll_carBrand = null;
  }
}
