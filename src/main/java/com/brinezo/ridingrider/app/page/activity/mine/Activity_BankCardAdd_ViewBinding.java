/*
 * Finds the bank-card form's toolbar, two text fields, two radio buttons, radio group and add
 * button in a view tree, and stores them in the form's fields. unbind sets each field back to
 * null. The fields are usable only between construction and unbind, and unbind may run only once.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_BankCardAdd_ViewBinding implements Unbinder {
  private Activity_BankCardAdd target;

  public Activity_BankCardAdd_ViewBinding(Activity_BankCardAdd target) {
    // Uses the decor view as the search root, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_BankCardAdd_ViewBinding(Activity_BankCardAdd target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or has the wrong view type, naming the
    // field to ease tracing.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.etCardNumber, "field 'etCardNumber'", EditText.class);
    target.radioButtonDefaulted = Utils.findRequiredViewAsType(source, R.id.radioButtonDefaulted, "field 'radioButtonDefaulted'", RadioButton.class);
    target.radioButtonNoDefaulted = Utils.findRequiredViewAsType(source, R.id.radioButtonNoDefaulted, "field 'radioButtonNoDefaulted'", RadioButton.class);
    target.radioGruop = Utils.findRequiredViewAsType(source, R.id.radioGruop, "field 'radioGruop'", RadioGroup.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
  }

  @Override
  public void unbind() {
    Activity_BankCardAdd target = this.target;
    // Guards against a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the form's references to its views.
    target.layoutToolbar = null;
    target.etUserName = null;
    target.etCardNumber = null;
    target.radioButtonDefaulted = null;
    target.radioButtonNoDefaulted = null;
    target.radioGruop = null;
    target.btnAdd = null;
  }
}
