/*
 * Wires the three views of Activity_RaceCategory by id and clears them again. The one-argument
 * constructor looks them up under the activity window's decor view, and the two-argument one under
 * any root it is given. unbind may run once: it drops the target and nulls the three fields, so a
 * second call finds no target and throws IllegalStateException.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;

public class Activity_RaceCategory_ViewBinding implements Unbinder {
  private Activity_RaceCategory target;

  @UiThread
  public Activity_RaceCategory_ViewBinding(Activity_RaceCategory target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_RaceCategory_ViewBinding(Activity_RaceCategory target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type; the quoted field name is used
    // in the failure message when it does not.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.ibtShare = Utils.findRequiredViewAsType(source, R.id.ibtShare, "field 'ibtShare'", ImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_RaceCategory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ibtShare = null;
    target.recyclerView = null;
  }
}
