// Stand-in for cretin WheelSurfView (com.cretin.www.wheelsruflibrary, not served by any registry):
// a small working replacement. It draws a prize wheel of seven numbered slots with a "GO" button
// in its centre; pressing the button asks the RotateListener (rotateBefore), and startRotate(n)
// spins the wheel for 3 s until slot n (1..7) stands under the pointer at the top, then calls
// rotateEnd(n, "n").
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;

public class WheelSurfView extends FrameLayout {

    private static final int SLOTS = 7;
    private static final float SWEEP = 360f / SLOTS;
    private static final int TURNS = 5;
    private static final long DURATION = 3000;

    private final Wheel wheel;
    private final ImageView goImg;
    private RotateListener rotateListener;
    private boolean rotating;

    public WheelSurfView(Context context, AttributeSet attrs) {
        // Here attrs reach only FrameLayout and the wheel always has seven numbered slots, unlike
        // the library's view, which reads its own styled attributes from them to set up its wheel.
        super(context, attrs);
        wheel = new Wheel(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goImg = new GoButton(context);
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        addView(goImg, new LayoutParams(size, size, Gravity.CENTER));
        goImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!rotating && rotateListener != null) {
                    rotateListener.rotateBefore(goImg);
                }
            }
        });
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * Spins to slot position (1..SLOTS); slot 1 starts under the pointer and the slots follow
     * clockwise.
     */
    public void startRotate(final int position) {
        if (rotating) {
            return;
        }
        rotating = true;
        float start = wheel.getRotation() % 360f;
        float target = 360f * TURNS - (position - 1) * SWEEP;
        ValueAnimator animator = ValueAnimator.ofFloat(start, target);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                wheel.setRotation((Float) animation.getAnimatedValue());
                if (rotateListener != null) {
                    rotateListener.rotating(animation);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotating = false;
                if (rotateListener != null) {
                    rotateListener.rotateEnd(position, String.valueOf(position));
                }
            }
        });
        animator.start();
    }

    /**
     * The slots, drawn with slot 1 centred at the top.
     */
    private static class Wheel extends View {
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        Wheel(Context context) {
            super(context);
            text.setColor(Color.parseColor("#5D4037"));
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            for (int i = 0; i < SLOTS; i++) {
                fill.setColor(Color.parseColor(i % 2 == 0 ? "#FFD54F" : "#FFF3E0"));
                // -90 is the top; slot i+1 is centred at i * SWEEP clockwise from it.
                canvas.drawArc(oval, -90 + i * SWEEP - SWEEP / 2, SWEEP, true, fill);
                double angle = Math.toRadians(-90 + i * SWEEP);
                float tx = cx + (float) (Math.cos(angle) * radius * 0.7);
                float ty = cy + (float) (Math.sin(angle) * radius * 0.7) - (text.ascent() + text.descent()) / 2;
                canvas.drawText(String.valueOf(i + 1), tx, ty, text);
            }
        }
    }

    /**
     * The centre button: a red disc with a pointer to the top and the word GO.
     */
    private static class GoButton extends ImageView {
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path pointer = new Path();

        GoButton(Context context) {
            super(context);
            fill.setColor(Color.parseColor("#E53935"));
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            text.setFakeBoldText(true);
            text.setTextSize(20 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = Math.min(getWidth(), getHeight()) / 3f;
            pointer.reset();
            pointer.moveTo(cx, 0);
            pointer.lineTo(cx - radius / 2, cy - radius / 2);
            pointer.lineTo(cx + radius / 2, cy - radius / 2);
            pointer.close();
            canvas.drawPath(pointer, fill);
            canvas.drawCircle(cx, cy, radius, fill);
            canvas.drawText("GO", cx, cy - (text.ascent() + text.descent()) / 2, text);
        }
    }
}
