/*
 * Pager adapter that serves a list of fragments by position.
 */
package com.brinezo.ridingrider.app.page.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主页面三个Tab的页面适配器
 */
public class Adapter_MainPage extends FragmentPagerAdapter {

    /**
     * Kept as the caller's list, not copied; page count and order follow it, and the pager must be
     * notified of any change.
     */
    private final List<Fragment> fragmentList;

    public Adapter_MainPage(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        // Only the page on screen is resumed; the others stay at most started, so onResume marks
        // the page actually shown.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
