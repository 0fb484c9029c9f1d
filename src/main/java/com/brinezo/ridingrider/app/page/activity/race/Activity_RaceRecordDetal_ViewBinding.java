/*
 * Binds the race-record detail screen's views to its fields and releases them again. The
 * constructor looks up each view by resource id under a root view and stores it on the activity.
 * Unbind later nulls the same fields and detaches the activity, and it may run only once per
 * binding. The activity's view fields hold views only between construction and unbind.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_RaceRecordDetal_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means unbind has already run.
   */
  private Activity_RaceRecordDetal target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the window's
   * inflated content when this runs.
   */
  public Activity_RaceRecordDetal_ViewBinding(Activity_RaceRecordDetal target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_RaceRecordDetal_ViewBinding(Activity_RaceRecordDetal target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message. A layout change that drops or retypes any of these twenty views
    // therefore fails here at bind time.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.tvRaceRecordDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvRaceRecordDetailTitle, "field 'tvRaceRecordDetailTitle'", TextView.class);
    target.tvRaceType = Utils.findRequiredViewAsType(source, R.id.tvRaceType, "field 'tvRaceType'", TextView.class);
    target.tvJoinPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvJoinPeopleNum, "field 'tvJoinPeopleNum'", TextView.class);
    target.tvRaceTime = Utils.findRequiredViewAsType(source, R.id.tvRaceTime, "field 'tvRaceTime'", TextView.class);
    target.tvCostNum = Utils.findRequiredViewAsType(source, R.id.tvCostNum, "field 'tvCostNum'", TextView.class);
    target.tvBikingKilo = Utils.findRequiredViewAsType(source, R.id.tvBikingKilo, "field 'tvBikingKilo'", TextView.class);
    target.tvDailyRank = Utils.findRequiredViewAsType(source, R.id.tvDailyRank, "field 'tvDailyRank'", TextView.class);
    target.tvGetReward = Utils.findRequiredViewAsType(source, R.id.tvGetReward, "field 'tvGetReward'", TextView.class);
    target.tvTop3 = Utils.findRequiredViewAsType(source, R.id.tvTop3, "field 'tvTop3'", TextView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tvFirstName, "field 'tvFirstName'", TextView.class);
    target.tvFirstKilo = Utils.findRequiredViewAsType(source, R.id.tvFirstKilo, "field 'tvFirstKilo'", TextView.class);
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.tvSecondName, "field 'tvSecondName'", TextView.class);
    target.tvSecondKilo = Utils.findRequiredViewAsType(source, R.id.tvSecondKilo, "field 'tvSecondKilo'", TextView.class);
    target.tvThirdName = Utils.findRequiredViewAsType(source, R.id.tvThirdName, "field 'tvThirdName'", TextView.class);
    target.tvThirdKilo = Utils.findRequiredViewAsType(source, R.id.tvThirdKilo, "field 'tvThirdKilo'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.llRankFirst = Utils.findRequiredViewAsType(source, R.id.llRankFirst, "field 'llRankFirst'", LinearLayout.class);
    target.llRankSecond = Utils.findRequiredViewAsType(source, R.id.llRankSecond, "field 'llRankSecond'", LinearLayout.class);
    target.llRankThird = Utils.findRequiredViewAsType(source, R.id.llRankThird, "field 'llRankThird'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Activity_RaceRecordDetal target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty fields the constructor set, so the activity no longer holds its views;
    // a field added to one list must be added to the other.
    target.layoutToolbar = null;
    target.tvRaceRecordDetailTitle = null;
    target.tvRaceType = null;
    target.tvJoinPeopleNum = null;
    target.tvRaceTime = null;
    target.tvCostNum = null;
    target.tvBikingKilo = null;
    target.tvDailyRank = null;
    target.tvGetReward = null;
    target.tvTop3 = null;
    target.tvFirstName = null;
    target.tvFirstKilo = null;
    target.tvSecondName = null;
    target.tvSecondKilo = null;
    target.tvThirdName = null;
    target.tvThirdKilo = null;
    target.llRoot = null;
    target.llRankFirst = null;
    target.llRankSecond = null;
    target.llRankThird = null;
  }
}
