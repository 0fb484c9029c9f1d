// Stand-in for LoadSir (com.kingja.loadsir, not served by any registry): a small working
// replacement. A Callback is one state page (loading, empty, error...) that LoadSir shows in place
// of a registered view; a subclass names its layout in onCreateView().
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /**
     * The layout id of this state page.
     */
    protected abstract int onCreateView();

    /**
     * A click on the page goes to the page's reload listener unless this returns true.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * Builds this page for one registered view; a Callback keeps no view, so one instance serves
     * every page LoadSir wraps.
     */
    public View createView(Context context, ViewGroup parent, final OnReloadListener listener) {
        final View view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onReloadEvent(v.getContext(), v) && listener != null) {
                    listener.onReload(v);
                }
            }
        });
        return view;
    }
}
