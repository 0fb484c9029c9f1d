/*
 * Round image button whose shadow comes from an oval outline plus elevation.
 */
package com.brinezo.ridingrider.app.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 带阴影的圆形图标按钮（微信 / QQ 登录），图标由 android:src 给出。
 */
public class ShadowButton extends AppCompatImageView {

    public ShadowButton(Context context) {
        this(context, null);
    }

    public ShadowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clickable and focusable so it takes clicks and focus like a button.
        setClickable(true);
        setFocusable(true);
        // 圆形轮廓 + 高度，由系统画阴影
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The size is read each time the outline is requested, so the oval matches the
                // current bounds.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // 4dp in pixels, for example 8px at density 2.
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}
