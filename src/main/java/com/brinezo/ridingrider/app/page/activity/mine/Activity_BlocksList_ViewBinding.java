/*
 * Binds Activity_BlocksList's toolbar and RecyclerView fields by id, from the decor view or a
 * given root, and nulls them on unbind. Both lookups are required, so a missing id or a view of
 * the wrong type makes binding throw.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_BlocksList_ViewBinding implements Unbinder {
    private Activity_BlocksList target;

    public Activity_BlocksList_ViewBinding(Activity_BlocksList target) {
        this(target, target.getWindow().getDecorView());
    }

    public Activity_BlocksList_ViewBinding(Activity_BlocksList target, View source) {
        this.target = target;

        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Activity_BlocksList target = this.target;
        // The target is cleared first, so unbind can run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutToolbar = null;
        target.recyclerView = null;
    }
}
