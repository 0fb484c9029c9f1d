/*
 * Wires the daily ranking screen's views into an Activity_DailyRanking instance and releases them
 * again. The constructor looks up each view by resource id under a root view and stores it in the
 * matching field of the activity, so those fields are only set once construction has finished.
 * unbind nulls the same fields and drops the binding's own reference to the activity. A binding is
 * meant to be unbound once: a second unbind call finds no target and throws.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

/**
 * Holds the activity from binding until unbinding; this field being null is what marks the binding
 * as already cleared.
 */
public class Activity_DailyRanking_ViewBinding implements Unbinder {
  private Activity_DailyRanking target;

  /**
   * Binds against the activity's window decor view, so every listed id must be somewhere in the
   * activity's content view, and the window must already be set up when this runs.
   */
  @UiThread
  public Activity_DailyRanking_ViewBinding(Activity_DailyRanking target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call searches under source and throws if the id is absent or the
   * view is not of the given class; the quoted field text only feeds that error message. A failure
   * partway through leaves the fields bound before it assigned.
   */
  @UiThread
  public Activity_DailyRanking_ViewBinding(Activity_DailyRanking target, View source) {
    this.target = target;

    // Adding a view field to the activity means adding both a lookup here and a matching null
    // assignment in unbind, or the field stays unset or keeps its view after unbinding.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.tvRacePeopleNum = Utils.findRequiredViewAsType(source, R.id.tvRacePeopleNum, "field 'tvRacePeopleNum'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvKilo = Utils.findRequiredViewAsType(source, R.id.tvKilo, "field 'tvKilo'", TextView.class);
    target.btnNearbyRanking = Utils.findRequiredViewAsType(source, R.id.btnNearbyRanking, "field 'btnNearbyRanking'", Button.class);
    target.recyclerViewTop5 = Utils.findRequiredViewAsType(source, R.id.recyclerViewTop5, "field 'recyclerViewTop5'", RecyclerView.class);
    // The four reward pool radio buttons, like the history and star sets below, are bound one by
    // one; their radio groups are bound separately further down.
    target.btnPoolArea = Utils.findRequiredViewAsType(source, R.id.btnPoolArea, "field 'btnPoolArea'", RadioButton.class);
    target.btnPoolCity = Utils.findRequiredViewAsType(source, R.id.btnPoolCity, "field 'btnPoolCity'", RadioButton.class);
    target.btnPoolProvince = Utils.findRequiredViewAsType(source, R.id.btnPoolProvince, "field 'btnPoolProvince'", RadioButton.class);
    target.btnPoolCountry = Utils.findRequiredViewAsType(source, R.id.btnPoolCountry, "field 'btnPoolCountry'", RadioButton.class);
    target.recyclerViewPool = Utils.findRequiredViewAsType(source, R.id.recyclerViewPool, "field 'recyclerViewPool'", RecyclerView.class);
    target.btnHistoryArea = Utils.findRequiredViewAsType(source, R.id.btnHistoryArea, "field 'btnHistoryArea'", RadioButton.class);
    target.btnHistoryCity = Utils.findRequiredViewAsType(source, R.id.btnHistoryCity, "field 'btnHistoryCity'", RadioButton.class);
    target.btnHistoryProvince = Utils.findRequiredViewAsType(source, R.id.btnHistoryProvince, "field 'btnHistoryProvince'", RadioButton.class);
    target.btnHistoryCountry = Utils.findRequiredViewAsType(source, R.id.btnHistoryCountry, "field 'btnHistoryCountry'", RadioButton.class);
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewHistory, "field 'recyclerViewHistory'", RecyclerView.class);
    target.btnStarArea = Utils.findRequiredViewAsType(source, R.id.btnStarArea, "field 'btnStarArea'", RadioButton.class);
    target.btnStarCity = Utils.findRequiredViewAsType(source, R.id.btnStarCity, "field 'btnStarCity'", RadioButton.class);
    target.btnStarProvince = Utils.findRequiredViewAsType(source, R.id.btnStarProvince, "field 'btnStarProvince'", RadioButton.class);
    target.btnStarCountry = Utils.findRequiredViewAsType(source, R.id.btnStarCountry, "field 'btnStarCountry'", RadioButton.class);
    target.recyclerViewStar = Utils.findRequiredViewAsType(source, R.id.recyclerViewStar, "field 'recyclerViewStar'", RecyclerView.class);
    target.stickyNestedScrollView = Utils.findRequiredViewAsType(source, R.id.stickyNestedScrollView, "field 'stickyNestedScrollView'", StickyNestedScrollView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.ivNoRace = Utils.findRequiredViewAsType(source, R.id.ivNoRace, "field 'ivNoRace'", ImageView.class);
    target.radioGroupRewardPool = Utils.findRequiredViewAsType(source, R.id.radioGroupRewardPool, "field 'radioGroupRewardPool'", RadioGroup.class);
    target.radioGroupHistoryRank = Utils.findRequiredViewAsType(source, R.id.radioGroupHistoryRank, "field 'radioGroupHistoryRank'", RadioGroup.class);
    target.radioGroupStar = Utils.findRequiredViewAsType(source, R.id.radioGroupStar, "field 'radioGroupStar'", RadioGroup.class);
    // The three empty-state layouts are only bound here; nothing in this class decides their
    // visibility.
    target.poolEmptyView = Utils.findRequiredViewAsType(source, R.id.poolEmptyView, "field 'poolEmptyView'", LinearLayout.class);
    target.historyEmptyView = Utils.findRequiredViewAsType(source, R.id.historyEmptyView, "field 'historyEmptyView'", LinearLayout.class);
    target.starEmptyView = Utils.findRequiredViewAsType(source, R.id.starEmptyView, "field 'starEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so its fields can still be cleared after this.target
    // is set to null.
    Activity_DailyRanking target = this.target;
    // Guards against double unbinding: the first call leaves the target null, so any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding view references after unbinding; any use
    // of these fields afterwards sees null.
    target.layoutToolbar = null;
    target.tvRacePeopleNum = null;
    target.tvRank = null;
    target.tvKilo = null;
    target.btnNearbyRanking = null;
    target.recyclerViewTop5 = null;
    target.btnPoolArea = null;
    target.btnPoolCity = null;
    target.btnPoolProvince = null;
    target.btnPoolCountry = null;
    target.recyclerViewPool = null;
    target.btnHistoryArea = null;
    target.btnHistoryCity = null;
    target.btnHistoryProvince = null;
    target.btnHistoryCountry = null;
    target.recyclerViewHistory = null;
    target.btnStarArea = null;
    target.btnStarCity = null;
    target.btnStarProvince = null;
    target.btnStarCountry = null;
    target.recyclerViewStar = null;
    target.stickyNestedScrollView = null;
    target.llTop = null;
    target.ivNoRace = null;
    target.radioGroupRewardPool = null;
    target.radioGroupHistoryRank = null;
    target.radioGroupStar = null;
    target.poolEmptyView = null;
    target.historyEmptyView = null;
    target.starEmptyView = null;
  }
}
