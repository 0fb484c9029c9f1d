/*
 * Connects Activity_InstallPointDetail's seven @BindView fields to views in its layout and clears
 * them all on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if any id is missing or a view has the wrong type, so all seven
 * views must exist in the layout. After unbind the activity's view fields are null, so view code
 * must not run after that point.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;

public class Activity_InstallPointDetail_ViewBinding implements Unbinder {
  private Activity_InstallPointDetail target;

  public Activity_InstallPointDetail_ViewBinding(Activity_InstallPointDetail target) {
    // The decor view is the root of the whole window, so the search covers the layout set by
    // getLayout.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_InstallPointDetail_ViewBinding(Activity_InstallPointDetail target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, so a failure message says which field
    // could not be bound.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.ibtShare = Utils.findRequiredViewAsType(source, R.id.ibtShare, "field 'ibtShare'", ImageButton.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tvTelephone, "field 'tvTelephone'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    Activity_InstallPointDetail target = this.target;
    // Unbinding twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are cleared, including ones the activity never reads, so none keeps a
    // reference to the old view tree.
    target.ivBack = null;
    target.ibtShare = null;
    target.tvNum = null;
    target.tvLocation = null;
    target.tvTelephone = null;
    target.recyclerview = null;
    target.nestedScrollView = null;
  }
}
