/*
 * Connects Activity_InsuranceDetail's fifteen view fields to the views with matching ids under a
 * source view, and disconnects them later. The activity reads these fields in initEvents, so
 * binding has to finish before that runs. unbind may be called only once afterwards.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_InsuranceDetail_ViewBinding implements Unbinder {
    private Activity_InsuranceDetail target;

    @UiThread
    public Activity_InsuranceDetail_ViewBinding(Activity_InsuranceDetail target) {
        // Defaults the lookup root to the window's decor view, which holds the page's views only
        // once the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_InsuranceDetail_ViewBinding(Activity_InsuranceDetail target, View source) {
        // The target is stored first so that unbind can later clear this same instance.
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted name is used in that error message.
        target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tvSeven, "field 'tvSeven'", TextView.class);
        target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName, "field 'tvOwnerName'", TextView.class);
        target.tvCertificatesType = Utils.findRequiredViewAsType(source, R.id.tvCertificatesType, "field 'tvCertificatesType'", TextView.class);
        target.tvCertificatesNumber = Utils.findRequiredViewAsType(source, R.id.tvCertificatesNumber, "field 'tvCertificatesNumber'", TextView.class);
        target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tvTelephone, "field 'tvTelephone'", TextView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tvLicenseNumber, "field 'tvLicenseNumber'", TextView.class);
        target.tvFrameNumber = Utils.findRequiredViewAsType(source, R.id.tvFrameNumber, "field 'tvFrameNumber'", TextView.class);
        target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tvCarPrice, "field 'tvCarPrice'", TextView.class);
        target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tvSaleDate, "field 'tvSaleDate'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // LayoutToolbar is looked up the same way as the platform widgets; the activity later asks
        // it for its back view.
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
        target.tvEntryDate = Utils.findRequiredViewAsType(source, R.id.tvEntryDate, "field 'tvEntryDate'", TextView.class);
        target.tvInsuranceNum = Utils.findRequiredViewAsType(source, R.id.tvInsuranceNum, "field 'tvInsuranceNum'", TextView.class);
        // These are the two sections that initEvents hides or shows according to the insurance
        // type.
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Activity_InsuranceDetail target = this.target;
        // Reading and nulling the target before touching the fields makes a repeated unbind throw
        // rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference stops the activity object from holding the view tree after
        // unbinding.
        target.tvSeven = null;
        target.tvOwnerName = null;
        target.tvCertificatesType = null;
        target.tvCertificatesNumber = null;
        target.tvTelephone = null;
        target.tvLicenseNumber = null;
        target.tvFrameNumber = null;
        target.tvCarPrice = null;
        target.tvSaleDate = null;
        target.scrollView = null;
        target.layoutToolbar = null;
        target.tvEntryDate = null;
        target.tvInsuranceNum = null;
        target.linearLayout2 = null;
        target.linearLayout3 = null;
    }
}
