/*
 * Connects Activity_KiloDistribution's view fields to its layout and releases them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * under the given root and casts it to the field's type; the description string names the field in
 * the IllegalStateException raised when a view is missing or has the wrong type. unbind nulls all
 * ten fields and clears target, so a second call fails instead of running silently.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;

public class Activity_KiloDistribution_ViewBinding implements Unbinder {
  private Activity_KiloDistribution target;

  public Activity_KiloDistribution_ViewBinding(Activity_KiloDistribution target) {
    // The decor view holds the whole window, so every id set by setContentView is found under it.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_KiloDistribution_ViewBinding(Activity_KiloDistribution target, View source) {
    this.target = target;

    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ivHeadPortrait, "field 'ivHeadPortrait'", RadiusImageView.class);
    target.tvKiloNum = Utils.findRequiredViewAsType(source, R.id.tvKiloNum, "field 'tvKiloNum'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.spinnerCarSelect = Utils.findRequiredViewAsType(source, R.id.spinnerCarSelect, "field 'spinnerCarSelect'", AppCompatSpinner.class);
    target.etKiloNum = Utils.findRequiredViewAsType(source, R.id.etKiloNum, "field 'etKiloNum'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    Activity_KiloDistribution target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPortrait = null;
    target.tvKiloNum = null;
    target.tvAccount = null;
    target.spinnerCarSelect = null;
    target.etKiloNum = null;
    target.btnConfirm = null;
    target.layoutToolbar = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.coordinatorLayout = null;
  }
}
