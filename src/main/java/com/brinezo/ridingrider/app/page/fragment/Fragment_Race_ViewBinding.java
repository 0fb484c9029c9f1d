/*
 * Links the view fields of Fragment_Race to views in an inflated layout and later clears them. The
 * constructor looks up each id under the given root view and stores the result in the matching
 * package-visible field. The quoted field names serve only to name the field in an error when a
 * lookup fails. unbind clears its own target reference first and then nulls every field, so a
 * second call throws instead of running twice.
 */
package com.brinezo.ridingrider.app.page.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.marquee.MarqueeRecyclerView;
import com.youth.banner.Banner;

public class Fragment_Race_ViewBinding implements Unbinder {
  private Fragment_Race target;

  public Fragment_Race_ViewBinding(Fragment_Race target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view is not of the
    // given class, so a layout lacking any of these views fails here rather than later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    target.llAdvanceSignUp = Utils.findRequiredViewAsType(source, R.id.ll_advanceSignUp, "field 'llAdvanceSignUp'", LinearLayout.class);
    // These two fields are plain View, so no type check applies to them.
    target.viewAdvanceSignUp = Utils.findRequiredView(source, R.id.viewAdvanceSignUp, "field 'viewAdvanceSignUp'");
    target.llSignUp = Utils.findRequiredViewAsType(source, R.id.ll_signUp, "field 'llSignUp'", LinearLayout.class);
    target.viewSignUp = Utils.findRequiredView(source, R.id.viewSignUp, "field 'viewSignUp'");
    target.llViewRank = Utils.findRequiredViewAsType(source, R.id.ll_viewRank, "field 'llViewRank'", LinearLayout.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.tvCurrentCar = Utils.findRequiredViewAsType(source, R.id.tvCurrentCar, "field 'tvCurrentCar'", TextView.class);
    target.spinnerCarSelect = Utils.findRequiredViewAsType(source, R.id.spinnerCarSelect, "field 'spinnerCarSelect'", AppCompatSpinner.class);
    target.llCarsSelect = Utils.findRequiredViewAsType(source, R.id.ll_carsSelect, "field 'llCarsSelect'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.marqueeRecyclerView, "field 'recyclerView'", MarqueeRecyclerView.class);
  }

  @Override
  public void unbind() {
    Fragment_Race target = this.target;
    // target is cleared just below, so this check turns a repeated unbind into an explicit
    // failure.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so any code that touches them after unbind
    // sees null.
    target.banner = null;
    target.ivBanner = null;
    target.llAdvanceSignUp = null;
    target.viewAdvanceSignUp = null;
    target.llSignUp = null;
    target.viewSignUp = null;
    target.llViewRank = null;
    target.llReward = null;
    target.llRecord = null;
    target.tvCurrentCar = null;
    target.spinnerCarSelect = null;
    target.llCarsSelect = null;
    target.linearLayout = null;
    target.recyclerView = null;
  }
}
