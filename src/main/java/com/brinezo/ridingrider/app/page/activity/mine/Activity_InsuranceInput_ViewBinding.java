/*
 * Connects each @BindView field of Activity_InsuranceInput to its view in the layout, and clears
 * those fields again. The constructor looks up every view by id under a root view and assigns it
 * to the matching activity field. unbind nulls the same fields and releases the activity, and it
 * can succeed only once per binding.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_InsuranceInput_ViewBinding implements Unbinder {
  private Activity_InsuranceInput target;

  public Activity_InsuranceInput_ViewBinding(Activity_InsuranceInput target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_InsuranceInput_ViewBinding(Activity_InsuranceInput target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent under the root or the view is not of
    // the requested class. The quoted field name identifies the field in that error.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etCertificatesType = Utils.findRequiredViewAsType(source, R.id.etCertificatesType, "field 'etCertificatesType'", EditText.class);
    target.etCertificatesNumber = Utils.findRequiredViewAsType(source, R.id.etCertificatesNumber, "field 'etCertificatesNumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etLicenseNumber = Utils.findRequiredViewAsType(source, R.id.etLicenseNumber, "field 'etLicenseNumber'", EditText.class);
    target.etFrameNumber = Utils.findRequiredViewAsType(source, R.id.etFrameNumber, "field 'etFrameNumber'", EditText.class);
    target.etEngineNumber = Utils.findRequiredViewAsType(source, R.id.etEngineNumber, "field 'etEngineNumber'", EditText.class);
    target.tvProductionDate = Utils.findRequiredViewAsType(source, R.id.tvProductionDate, "field 'tvProductionDate'", TextView.class);
    target.radioButtonInstall = Utils.findRequiredViewAsType(source, R.id.radioButtonInstall, "field 'radioButtonInstall'", RadioButton.class);
    target.radioButtonNotInstall = Utils.findRequiredViewAsType(source, R.id.radioButtonNotInstall, "field 'radioButtonNotInstall'", RadioButton.class);
    target.radioGruop = Utils.findRequiredViewAsType(source, R.id.radioGruop, "field 'radioGruop'", RadioGroup.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    target.tvOrderSelect = Utils.findRequiredViewAsType(source, R.id.tvOrderSelect, "field 'tvOrderSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    Activity_InsuranceInput target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    // Nulls every field set in the constructor, so each field added there needs a matching line
    // here.
    target.layoutToolbar = null;
    target.etUserName = null;
    target.etCertificatesType = null;
    target.etCertificatesNumber = null;
    target.etPhone = null;
    target.etLicenseNumber = null;
    target.etFrameNumber = null;
    target.etEngineNumber = null;
    target.tvProductionDate = null;
    target.radioButtonInstall = null;
    target.radioButtonNotInstall = null;
    target.radioGruop = null;
    target.btnCommit = null;
    target.tvOrderSelect = null;
  }
}
