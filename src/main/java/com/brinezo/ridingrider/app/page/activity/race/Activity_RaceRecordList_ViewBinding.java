/*
 * Binds the ten annotated view fields of the race-record list activity to views found by id, and
 * clears them on unbind. Every lookup is required, so the layout must be in place first, and
 * unbind may run just once.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_RaceRecordList_ViewBinding implements Unbinder {
  private Activity_RaceRecordList target;

  public Activity_RaceRecordList_ViewBinding(Activity_RaceRecordList target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is missing under the source view or the view
   * has another class, so RadiusImageView and SmartRefreshLayout must match the types in the
   * layout.
   */
  public Activity_RaceRecordList_ViewBinding(Activity_RaceRecordList target, View source) {
    this.target = target;

    target.ivCarPortrait = Utils.findRequiredViewAsType(source, R.id.ivCarPortrait, "field 'ivCarPortrait'", RadiusImageView.class);
    target.tvRaceNum = Utils.findRequiredViewAsType(source, R.id.tvRaceNum, "field 'tvRaceNum'", TextView.class);
    target.tvCarID = Utils.findRequiredViewAsType(source, R.id.tvCarID, "field 'tvCarID'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTypeDesc = Utils.findRequiredViewAsType(source, R.id.tvTypeDesc, "field 'tvTypeDesc'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ibtShare = Utils.findRequiredViewAsType(source, R.id.ibtShare, "field 'ibtShare'", ImageButton.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Activity_RaceRecordList target = this.target;
    // Clearing target first makes a second unbind throw; the fields nulled below mirror the ten
    // set in the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarPortrait = null;
    target.tvRaceNum = null;
    target.tvCarID = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvTypeDesc = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ibtShare = null;
    target.llRoot = null;
  }
}
