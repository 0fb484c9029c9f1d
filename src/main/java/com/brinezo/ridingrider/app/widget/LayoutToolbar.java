/*
 * Title bar view that inflates its own layout into itself and sets the title text from a styled
 * attribute; no click handling is set on the back view here.
 */
package com.brinezo.ridingrider.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brinezo.ridingrider.R;

/**
 * 标题栏：左侧返回，中间标题（XML 中用 app:title 设置）。
 */
public class LayoutToolbar extends FrameLayout {

    private final View mBackView;
    private final TextView mTitleView;

    public LayoutToolbar(Context context) {
        this(context, null);
    }

    public LayoutToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the layout's views children of this FrameLayout, so the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true);
        mBackView = findViewById(R.id.tvLayoutToolbarBack);
        mTitleView = findViewById(R.id.tvLayoutToolbarTitle);

        // With null attrs, as from the one-argument constructor, no title is found and setText
        // receives null, which shows as empty. The TypedArray must be recycled after use.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LayoutToolbar);
        mTitleView.setText(array.getString(R.styleable.LayoutToolbar_title));
        array.recycle();
    }

    public View getBackView() {
        return mBackView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }
}
