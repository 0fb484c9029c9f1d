/*
 * CommonTabLayout calls these on a click, passing the tapped tab's index.
 */
package com.brinezo.ridingrider.app.widget.tablayout;

/**
 * 标签点击监听：点中其他标签回调 onTabSelect，点中当前标签回调 onTabReselect
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
