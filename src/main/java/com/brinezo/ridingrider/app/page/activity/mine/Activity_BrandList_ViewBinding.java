/*
 * A ButterKnife binding: it looks up Activity_BrandList's toolbar and recycler view by id, assigns
 * them to the activity's fields, and clears them again on unbind.
 */
package com.brinezo.ridingrider.app.page.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.LayoutToolbar;

public class Activity_BrandList_ViewBinding implements Unbinder {
    private Activity_BrandList target;

    public Activity_BrandList_ViewBinding(Activity_BrandList target) {
        // The one-argument form searches the whole window decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public Activity_BrandList_ViewBinding(Activity_BrandList target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so the layout and the field types have to match.
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LayoutToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Activity_BrandList target = this.target;
        // target is cleared before the fields are, so a second unbind throws instead of quietly
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutToolbar = null;
        target.recyclerView = null;
    }
}
