/*
 * Binds the seven view fields of an Activity_ORCode from its layout and releases them. The
 * constructor finds each view by id under a root and assigns it to the target. unbind nulls the
 * same seven fields and drops the target, so a second unbind throws.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;

public class Activity_ORCode_ViewBinding implements Unbinder {
  private Activity_ORCode target;

  @UiThread
  public Activity_ORCode_ViewBinding(Activity_ORCode target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_ORCode_ViewBinding(Activity_ORCode target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id, or if the view is not of the
    // given class; the quoted field name appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.ibtShare = Utils.findRequiredViewAsType(source, R.id.ibtShare, "field 'ibtShare'", ImageButton.class);
    target.tvMyRecCode = Utils.findRequiredViewAsType(source, R.id.tvMyRecCode, "field 'tvMyRecCode'", TextView.class);
    target.ivORCode = Utils.findRequiredViewAsType(source, R.id.ivORCode, "field 'ivORCode'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // llRoot has to be found because getRegisterLoadSir returns it as the area for loading and
    // error states.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_ORCode target = this.target;
    // target is cleared before the fields, so a repeated unbind reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views once the bindings are
    // released.
    target.ivBack = null;
    target.ibtShare = null;
    target.tvMyRecCode = null;
    target.ivORCode = null;
    target.btnShare = null;
    target.recyclerView = null;
    target.llRoot = null;
  }
}
