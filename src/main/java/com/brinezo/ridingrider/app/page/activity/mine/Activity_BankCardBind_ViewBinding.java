/*
 * Finds the card list screen's toolbar, add button, list and root layout in a view tree and stores
 * them in the screen's fields. unbind sets them back to null. A binding serves one screen and may
 * be unbound only once.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_BankCardBind_ViewBinding implements Unbinder {
  private Activity_BankCardBind target;

  public Activity_BankCardBind_ViewBinding(Activity_BankCardBind target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_BankCardBind_ViewBinding(Activity_BankCardBind target, View source) {
    this.target = target;

    // Lookups throw if a view is missing or has the wrong type, and the error names the field.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.btnAddBankCard = Utils.findRequiredViewAsType(source, R.id.btnAddBankCard, "field 'btnAddBankCard'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Activity_BankCardBind target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.btnAddBankCard = null;
    target.recyclerView = null;
    target.llRoot = null;
  }
}
