/*
 * Binds the lucky draw screen's eleven views into Activity_LuckyReward's annotated fields and
 * clears them again on unbind. The constructor looks each view up by id under a root view, and
 * unbind nulls the same fields and its own target, so a binding can be cleared only once.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

/**
 * Null after unbind; that null is what makes a second unbind throw.
 */
public class Activity_LuckyReward_ViewBinding implements Unbinder {
  private Activity_LuckyReward target;

  /**
   * Uses the activity's window decor view as the search root, so the layout must already be set as
   * content when this runs.
   */
  @UiThread
  public Activity_LuckyReward_ViewBinding(Activity_LuckyReward target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view is not of the expected class, for example
   * a wheelSurfView id that is not a WheelSurfView; fields bound before the failing one stay
   * assigned.
   */
  @UiThread
  public Activity_LuckyReward_ViewBinding(Activity_LuckyReward target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
    target.tvNowCar = Utils.findRequiredViewAsType(source, R.id.tvNowCar, "field 'tvNowCar'", TextView.class);
    target.spinnerCarSelect = Utils.findRequiredViewAsType(source, R.id.spinnerCarSelect, "field 'spinnerCarSelect'", AppCompatSpinner.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btnChange, "field 'btnChange'", Button.class);
    target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
    target.wheelSurfViewNo = Utils.findRequiredViewAsType(source, R.id.wheelSurfViewNo, "field 'wheelSurfViewNo'", WheelSurfView.class);
    target.llWheelSurfViewNo = Utils.findRequiredViewAsType(source, R.id.llWheelSurfViewNo, "field 'llWheelSurfViewNo'", LinearLayout.class);
    target.llWheelSurfView = Utils.findRequiredViewAsType(source, R.id.llWheelSurfView, "field 'llWheelSurfView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_LuckyReward target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new view field needs an entry in
    // both places.
    target.layoutToolbar = null;
    target.tvTotalMoney = null;
    target.tvRules = null;
    target.tvNowCar = null;
    target.spinnerCarSelect = null;
    target.btnChange = null;
    target.wheelSurfView = null;
    target.wheelSurfViewNo = null;
    target.llWheelSurfViewNo = null;
    target.llWheelSurfView = null;
    target.scrollView = null;
  }
}
