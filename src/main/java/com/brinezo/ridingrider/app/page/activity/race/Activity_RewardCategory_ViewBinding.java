/*
 * Binds the views of Activity_RewardCategory by id through ButterKnife. The constructor looks up
 * four required views and writes them into the activity's fields, and unbind nulls them again.
 */
package com.brinezo.ridingrider.app.page.activity.race;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_RewardCategory_ViewBinding implements Unbinder {
    private Activity_RewardCategory target;

    public Activity_RewardCategory_ViewBinding(Activity_RewardCategory target) {
        // With no source view given, lookups run against the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public Activity_RewardCategory_ViewBinding(Activity_RewardCategory target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another class, so a
        // layout that lacks one of these views fails when binding runs.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.btnRecords = Utils.findRequiredViewAsType(source, R.id.btnRecords, "field 'btnRecords'", Button.class);
    }

    @Override
    public void unbind() {
        Activity_RewardCategory target = this.target;
        // Target is nulled on the first unbind, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.layoutToolbar = null;
        target.recyclerView = null;
        target.btnRecords = null;
    }
}
