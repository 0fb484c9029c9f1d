/*
 * Supplies one tab's title and its icon resource ids for both states.
 */
package com.brinezo.ridingrider.app.widget.tablayout;

/**
 * 一个标签的标题和选中 / 未选中图标
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
