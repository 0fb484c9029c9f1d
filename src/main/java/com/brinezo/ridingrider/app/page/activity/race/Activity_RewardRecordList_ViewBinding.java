/*
 * Fills the ten bound view fields of Activity_RewardRecordList by id through ButterKnife and
 * clears them on unbind. Every lookup is required, so the content view must be set before the
 * constructor runs, and a missing id or a view of the wrong class makes findRequiredViewAsType
 * throw. unbind nulls its own reference first and then each field, so any view the activity reads
 * after that point is null.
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

public class Activity_RewardRecordList_ViewBinding implements Unbinder {
    private Activity_RewardRecordList target;

    public Activity_RewardRecordList_ViewBinding(Activity_RewardRecordList target) {
        // The one-argument form searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public Activity_RewardRecordList_ViewBinding(Activity_RewardRecordList target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
        target.ibtShare = Utils.findRequiredViewAsType(source, R.id.ibtShare, "field 'ibtShare'", ImageButton.class);
        // The portrait is checked against the app's RadiusImageView class, so the layout must
        // declare that view type for the cast check to pass.
        target.ivCarPortrait = Utils.findRequiredViewAsType(source, R.id.ivCarPortrait, "field 'ivCarPortrait'", RadiusImageView.class);
        target.tvRaceNum = Utils.findRequiredViewAsType(source, R.id.tvRaceNum, "field 'tvRaceNum'", TextView.class);
        target.tvCarID = Utils.findRequiredViewAsType(source, R.id.tvCarID, "field 'tvCarID'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The refresh layout bound here is the view the activity returns for its status pages and
        // configures for load-more.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvTypeDesc = Utils.findRequiredViewAsType(source, R.id.tvTypeDesc, "field 'tvTypeDesc'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tvTimes, "field 'tvTimes'", TextView.class);
    }

    @Override
    public void unbind() {
        Activity_RewardRecordList target = this.target;
        // Target is nulled on the first unbind, so calling unbind a second time throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ibtShare = null;
        target.ivCarPortrait = null;
        target.tvRaceNum = null;
        target.tvCarID = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.tvTypeDesc = null;
        target.llRoot = null;
        target.tvTimes = null;
    }
}
