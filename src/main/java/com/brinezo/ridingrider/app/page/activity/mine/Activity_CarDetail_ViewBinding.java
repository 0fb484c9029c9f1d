/*
 * Binds the views of Activity_CarDetail's layout to the activity's fields and releases them again,
 * through ButterKnife's Unbinder contract. The constructor looks up each view by resource id under
 * a source view and writes it straight into the activity's package-visible fields. unbind later
 * nulls those same fields. Between the two calls the binding holds the activity in target, and
 * unbind may succeed only once.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

public class Activity_CarDetail_ViewBinding implements Unbinder {
    private Activity_CarDetail target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public Activity_CarDetail_ViewBinding(Activity_CarDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    public Activity_CarDetail_ViewBinding(Activity_CarDetail target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent or the view is not of the
        // given class. The quoted field name only feeds that error message, which is why id
        // ll_historyAlarm can fill field llHistoryAlarm.
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
        target.ivCarPortrait = Utils.findRequiredViewAsType(source, R.id.ivCarPortrait, "field 'ivCarPortrait'", RadiusImageView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
        target.tvCarID = Utils.findRequiredViewAsType(source, R.id.tvCarID, "field 'tvCarID'", TextView.class);
        target.rlCarBaseData = Utils.findRequiredViewAsType(source, R.id.rlCarBaseData, "field 'rlCarBaseData'", RelativeLayout.class);
        target.ll_pushSetting = Utils.findRequiredViewAsType(source, R.id.ll_pushSetting, "field 'll_pushSetting'", LinearLayout.class);
        target.llHistoryAlarm = Utils.findRequiredViewAsType(source, R.id.ll_historyAlarm, "field 'llHistoryAlarm'", LinearLayout.class);
        target.llParamSetting = Utils.findRequiredViewAsType(source, R.id.ll_paramSetting, "field 'llParamSetting'", LinearLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.llAlarmSetting = Utils.findRequiredViewAsType(source, R.id.ll_alarmSetting, "field 'llAlarmSetting'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Activity_CarDetail target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the view hierarchy.
        target.layoutToolbar = null;
        target.ivCarPortrait = null;
        target.tvCarName = null;
        target.tvCarID = null;
        target.rlCarBaseData = null;
        target.ll_pushSetting = null;
        target.llHistoryAlarm = null;
        target.llParamSetting = null;
        target.llRoot = null;
        target.llAlarmSetting = null;
    }
}
