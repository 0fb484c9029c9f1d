/*
 * Binds the four @BindView fields of Activity_BankCardChoose to views found by id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument form searches any given root. Each lookup is required, so a layout that lacks one
 * of the ids, or holds a view of another type there, makes binding throw.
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

public class Activity_BankCardChoose_ViewBinding implements Unbinder {
    private Activity_BankCardChoose target;

    public Activity_BankCardChoose_ViewBinding(Activity_BankCardChoose target) {
        this(target, target.getWindow().getDecorView());
    }

    public Activity_BankCardChoose_ViewBinding(Activity_BankCardChoose target, View source) {
        this.target = target;

        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
        target.btnAddBankCard = Utils.findRequiredViewAsType(source, R.id.btnAddBankCard, "field 'btnAddBankCard'", Button.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Activity_BankCardChoose target = this.target;
        // unbind works once: the target reference is cleared before the fields, so a second call
        // throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutToolbar = null;
        target.btnAddBankCard = null;
        target.recyclerView = null;
        target.llRoot = null;
    }
}
