/*
 * A ButterKnife binding for Activity_CancellationSMS: it finds the phone label, countdown label,
 * cancel button, code input and toolbar by id, assigns them to the activity's fields, and clears
 * all five on unbind.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.verify.VerifyEditText;

public class Activity_CancellationSMS_ViewBinding implements Unbinder {
    private Activity_CancellationSMS target;

    public Activity_CancellationSMS_ViewBinding(Activity_CancellationSMS target) {
        // The one-argument form looks the ids up in the whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public Activity_CancellationSMS_ViewBinding(Activity_CancellationSMS target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view is not of the expected class; the
        // string names the field in that error.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        target.btCancellation = Utils.findRequiredViewAsType(source, R.id.btCancellation, "field 'btCancellation'", Button.class);
        target.verEditText = Utils.findRequiredViewAsType(source, R.id.verEditText, "field 'verEditText'", VerifyEditText.class);
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    }

    @Override
    public void unbind() {
        Activity_CancellationSMS target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object is still
        // referenced.
        target.tvPhone = null;
        target.tvCountdown = null;
        target.btCancellation = null;
        target.verEditText = null;
        target.layoutToolbar = null;
    }
}
