/*
 * Binds the nine view fields of Activity_AddressAdd to views in its layout by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view. unbind can run
 * only once, and afterwards the binding holds no target.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_AddressAdd_ViewBinding implements Unbinder {
  private Activity_AddressAdd target;

  @UiThread
  public Activity_AddressAdd_ViewBinding(Activity_AddressAdd target) {
    // The decor view is the window's top view, so any id inside the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_AddressAdd_ViewBinding(Activity_AddressAdd target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a mismatched layout fails here at bind time; the quoted string names the field in that
    // error.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvAreaSelect = Utils.findRequiredViewAsType(source, R.id.tvAreaSelect, "field 'tvAreaSelect'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
    target.radioButtonDefaulted = Utils.findRequiredViewAsType(source, R.id.radioButtonDefaulted, "field 'radioButtonDefaulted'", RadioButton.class);
    target.radioButtonNoDefaulted = Utils.findRequiredViewAsType(source, R.id.radioButtonNoDefaulted, "field 'radioButtonNoDefaulted'", RadioButton.class);
    target.radioGruop = Utils.findRequiredViewAsType(source, R.id.radioGruop, "field 'radioGruop'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_AddressAdd target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.layoutToolbar = null;
    target.etUserName = null;
    target.etPhone = null;
    target.tvAreaSelect = null;
    target.etAddress = null;
    target.btnAdd = null;
    target.radioButtonDefaulted = null;
    target.radioButtonNoDefaulted = null;
    target.radioGruop = null;
  }
}
