/*
 * A ButterKnife binder that assigns the twelve view fields of Activity_KiloDetail from a root view
 * by id and casts each one to the field's type. unbind clears the same twelve fields and can run
 * only once. The ids and types here must stay in step with the @BindView annotations and the
 * layout, or binding fails when the activity starts.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;
import com.brinezo.ridingrider.app.widget.RadiusImageView;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

/**
 * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
 */
public class Activity_KiloDetail_ViewBinding implements Unbinder {
  private Activity_KiloDetail target;

  @UiThread
  public Activity_KiloDetail_ViewBinding(Activity_KiloDetail target) {
    // Uses the window decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_KiloDetail_ViewBinding(Activity_KiloDetail target, View source) {
    this.target = target;

    // Each lookup fails at bind time when the id is absent or the view has a different class, so a
    // layout change surfaces as a crash rather than a null field.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ivHeadPortrait, "field 'ivHeadPortrait'", RadiusImageView.class);
    target.tvKiloTotal = Utils.findRequiredViewAsType(source, R.id.tvKiloTotal, "field 'tvKiloTotal'", TextView.class);
    target.llKiloAmount = Utils.findRequiredViewAsType(source, R.id.llKiloAmount, "field 'llKiloAmount'", LinearLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvKiloCycling = Utils.findRequiredViewAsType(source, R.id.tvKiloCycling, "field 'tvKiloCycling'", TextView.class);
    // The layout id ll_nickName maps to the field llNickName; renaming either side means changing
    // this line and the annotation together.
    target.llNickName = Utils.findRequiredViewAsType(source, R.id.ll_nickName, "field 'llNickName'", LinearLayout.class);
    target.recylerCycle = Utils.findRequiredViewAsType(source, R.id.recylerCycle, "field 'recylerCycle'", RecyclerView.class);
    target.tvKiloDistribute = Utils.findRequiredViewAsType(source, R.id.tvKiloDistribute, "field 'tvKiloDistribute'", TextView.class);
    target.btnToDistribute = Utils.findRequiredViewAsType(source, R.id.btnToDistribute, "field 'btnToDistribute'", Button.class);
    target.recylerDistribute = Utils.findRequiredViewAsType(source, R.id.recylerDistribute, "field 'recylerDistribute'", RecyclerView.class);
    // The scroll view is also the view the activity registers with LoadSir, so it must be bound
    // before getRegisterLoadSir is used.
    target.stickyNestedScrollView = Utils.findRequiredViewAsType(source, R.id.stickyNestedScrollView, "field 'stickyNestedScrollView'", StickyNestedScrollView.class);
  }

  @Override
  public void unbind() {
    Activity_KiloDetail target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so a repeated call fails at the check above.
    this.target = null;

    // Every bound field is nulled so the activity no longer holds views after unbinding; any new
    // field needs a matching line here.
    target.layoutToolbar = null;
    target.ivHeadPortrait = null;
    target.tvKiloTotal = null;
    target.llKiloAmount = null;
    target.tvAccount = null;
    target.tvKiloCycling = null;
    target.llNickName = null;
    target.recylerCycle = null;
    target.tvKiloDistribute = null;
    target.btnToDistribute = null;
    target.recylerDistribute = null;
    target.stickyNestedScrollView = null;
  }
}
