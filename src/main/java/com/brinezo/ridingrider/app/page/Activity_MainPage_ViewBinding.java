/*
 * Fills Activity_MainPage's two view fields by looking up their ids under a root view, and sets
 * them back to null on unbind; each binding object can be unbound only once.
 */
package com.brinezo.ridingrider.app.page;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.app.widget.NoScrollViewPager;

public class Activity_MainPage_ViewBinding implements Unbinder {
  private Activity_MainPage target;

  @UiThread
  public Activity_MainPage_ViewBinding(Activity_MainPage target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_MainPage_ViewBinding(Activity_MainPage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view has another type.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    Activity_MainPage target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.viewPager = null;
  }
}
