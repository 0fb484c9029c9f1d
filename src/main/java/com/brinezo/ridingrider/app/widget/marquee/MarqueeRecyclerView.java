/*
 * Scrolls the list by itself. start() posts a task that runs every STEP_DELAY ms while both
 * autoRun and running are true. Each run scrolls one step vertically if the layout manager scrolls
 * vertically, and horizontally otherwise, then posts itself again. Leaving the window removes the
 * pending task, and coming back posts it again if running is still true.
 */
package com.brinezo.ridingrider.app.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 跑马灯列表：setAutoRun(true) 并 start() 后，每隔一小段时间沿布局方向滚动一步。
 * 配合 {@link LooperLayoutManager} 循环滚动。
 */
public class MarqueeRecyclerView extends RecyclerView {

    private static final long STEP_DELAY = 20;

    private boolean autoRun = false;
    private boolean running = false;
    /**
     * Pixels per step, about one dp and never below 1. For example, a density of 2.75 rounds to 3.
     */
    private final int step;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // Turning autoRun off stops the loop on its next run. Clearing running here means a
            // later attach will not restart it.
            if (!running || !autoRun) {
                running = false;
                return;
            }
            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager != null && layoutManager.canScrollVertically()) {
                scrollBy(0, step);
            } else {
                scrollBy(step, 0);
            }
            postDelayed(this, STEP_DELAY);
        }
    };

    public MarqueeRecyclerView(Context context) {
        this(context, null);
    }

    public MarqueeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        step = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    /**
     * 开始滚动（只在 autoRun 为 true 时生效），重复调用不会叠加。
     */
    public void start() {
        // Removing the task first keeps only one posted at a time, so repeated start() calls do
        // not speed up the scroll.
        removeCallbacks(scrollTask);
        running = autoRun;
        if (running) {
            postDelayed(scrollTask, STEP_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(scrollTask);
            postDelayed(scrollTask, STEP_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // 离开窗口时停止，回到窗口后继续
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
