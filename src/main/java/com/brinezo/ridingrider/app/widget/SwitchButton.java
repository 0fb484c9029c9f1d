/*
 * Toggle switch drawn entirely in onDraw: a pill-shaped track coloured by the checked state, with
 * a white round thumb at one end. Clicks toggle the state through CompoundButton, and the
 * setChecked override redraws on every change.
 */
package com.brinezo.ridingrider.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关：点击切换选中状态（CompoundButton 的行为），选中绿底、未选中灰底，圆点在右 / 左。
 */
public class SwitchButton extends CompoundButton {

    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Forces a redraw so the track colour and thumb position match the new state.
        invalidate();
    }

    /**
     * resolveSize uses the default when the size is unconstrained, caps it at an AT_MOST limit and
     * takes an EXACTLY size as given; super.onMeasure is not called.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 默认 50dp x 30dp
        setMeasuredDimension(resolveSize((int) (50 * mDensity), widthMeasureSpec),
                resolveSize((int) (30 * mDensity), heightMeasureSpec));
    }

    /**
     * super.onDraw is not called, so no text or button drawable appears, only the track and thumb.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;

        mPaint.setColor(isChecked() ? COLOR_ON : COLOR_OFF);
        mRect.set(0, 0, width, height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // The thumb is inset 2dp from the track edge. With width 100, height 60 and density 2, the
        // radius is 30, the thumb radius is 26, and cx is 70 when checked or 30 when not.
        float thumbRadius = radius - 2 * mDensity;
        float cx = isChecked() ? width - radius : radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, thumbRadius, mPaint);
    }
}
