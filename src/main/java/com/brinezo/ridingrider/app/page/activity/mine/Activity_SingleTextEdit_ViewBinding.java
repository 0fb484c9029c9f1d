/*
 * Fills the toolbar, edit text and confirm button fields of Activity_SingleTextEdit from views
 * under a root view, and nulls them again on unbind. The one-argument constructor takes the
 * window's decor view as that root.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_SingleTextEdit_ViewBinding implements Unbinder {
    private Activity_SingleTextEdit target;

    public Activity_SingleTextEdit_ViewBinding(Activity_SingleTextEdit target) {
        this(target, target.getWindow().getDecorView());
    }

    public Activity_SingleTextEdit_ViewBinding(Activity_SingleTextEdit target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or its view is of another type. The
        // quoted field name is used in that error message.
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
        target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
        target.btConfirm = Utils.findRequiredViewAsType(source, R.id.btConfirm, "field 'btConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        Activity_SingleTextEdit target = this.target;
        // unbind may run only once. After the first call target is null, so another call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared through the local copy, because this.target has already been
        // nulled.
        target.layoutToolbar = null;
        target.etText = null;
        target.btConfirm = null;
    }
}
