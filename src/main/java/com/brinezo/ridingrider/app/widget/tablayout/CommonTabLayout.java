/*
 * Builds a row of equal-width text tabs, with each icon drawn above its title, and restyles them
 * when the selection moves. setTabData copies the entries and rebuilds one TextView child per
 * entry. updateTabs depends on child i matching entry i. A click on a child either reports a
 * reselect or moves the selection and then reports it. setCurrentTab only restyles and never calls
 * the listener.
 */
package com.brinezo.ridingrider.app.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 一行等宽标签（图标在上、标题在下），当前标签加粗、深色显示。
 * setCurrentTab 只改显示，不回调监听；点击才回调。
 */
public class CommonTabLayout extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_UNSELECTED = Color.parseColor("#999999");

    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Index of the highlighted child; it is not checked against the list.
     */
    private int currentTab = 0;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntityList) {
        tabEntities.clear();
        tabEntities.addAll(tabEntityList);
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(tabEntities.get(i).getTabTitle());
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    // The tabs are restyled before the listener hears of the change, so a listener
                    // reading the view sees the new state.
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share, so three tabs each get a
            // third of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the selection valid when the list shrinks. For example, index 3 with two new
        // entries falls back to 0. An empty list keeps 0 and has no children to style.
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    /**
     * An index outside the tabs matches no child, so every tab is drawn unselected.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            tab.setSelected(selected);
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // The icon is set as the top drawable by resource id, with its own intrinsic size.
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
