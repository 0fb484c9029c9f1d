/*
 * Supplies a ViewPager with three full-size guide images, one per page. Each page is a fresh image
 * view that is added to the container when it is created and removed when it is destroyed.
 */
package com.brinezo.ridingrider.app.page.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.brinezo.ridingrider.R;

/**
 * 引导页ViewPager
 */
public final class Adapter_GuidePager extends PagerAdapter {
    /**
     * Page order follows this array, and its length alone sets the page count.
     */
    private static final int[] DRAWABLES = new int[]{R.drawable.guide_1_bg, R.drawable.guide_2_bg, R.drawable.guide_3_bg};

    @Override
    public int getCount() {
        return DRAWABLES.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AppCompatImageView imageView = new AppCompatImageView(container.getContext());
        // Converts 50 dp to pixels for the current screen density, so 2.0 gives 100 px; the cast
        // truncates any fraction.
        int bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, container.getContext().getResources().getDisplayMetrics());
        imageView.setPaddingRelative(0, 0, 0, bottomPadding);
        imageView.setImageResource(DRAWABLES[position]);
        container.addView(imageView);
        // The view itself serves as the page key, which is why isViewFromObject can compare by
        // identity.
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds only because instantiateItem returns the very view it added.
        return view == object;
    }
}
