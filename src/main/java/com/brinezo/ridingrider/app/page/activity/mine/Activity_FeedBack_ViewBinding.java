/*
 * Fills the five view fields of Activity_FeedBack by looking up their ids in a source view, and
 * clears them again on unbind. Each lookup uses findRequiredView or findRequiredViewAsType, whose
 * string argument names the field in the failure message if the id is missing or the view has the
 * wrong type.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_FeedBack_ViewBinding implements Unbinder {
  private Activity_FeedBack target;

  public Activity_FeedBack_ViewBinding(Activity_FeedBack target) {
    // Without an explicit source, the lookups search the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_FeedBack_ViewBinding(Activity_FeedBack target, View source) {
    this.target = target;

    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.viewBottomLine, "field 'viewBottomLine'");
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.btConfirm, "field 'btConfirm'", Button.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    Activity_FeedBack target = this.target;
    // unbind works only once: a second call finds target null and throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutToolbar = null;
    target.viewBottomLine = null;
    target.etText = null;
    target.btConfirm = null;
    target.etPhone = null;
  }
}
