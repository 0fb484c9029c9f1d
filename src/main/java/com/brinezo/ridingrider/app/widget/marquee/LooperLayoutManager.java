/*
 * Lays items out end to end in one row or column and fills only the visible span. To scroll, it
 * adds views at the leading edge, shifts every child, then recycles the views that left the span.
 * With looping on, next and previous wrap around the ends, so item 0 follows the last item and
 * scrolling never runs out. With looping off they return -1, which stops filling and caps the
 * scroll distance. start, end and size all measure along the scroll axis including decorations and
 * margins, so every offset comparison uses the same units.
 */
package com.brinezo.ridingrider.app.widget.marquee;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向或纵向排列子项的 LayoutManager；setLooperEnable(true) 时首尾相接、循环滚动。
 */
public class LooperLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Both flags default to true. Each setter requests a layout, and onLayoutChildren keeps the
     * first visible item while applying the change.
     */
    private boolean scrollVertical = true;
    private boolean looperEnable = true;

    public void setScrollVertical(boolean scrollVertical) {
        this.scrollVertical = scrollVertical;
        requestLayout();
    }

    public void setLooperEnable(boolean looperEnable) {
        this.looperEnable = looperEnable;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // wrap_content in both directions lets each item keep its measured size, which size() then
        // uses as the step along the axis.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return !scrollVertical;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollVertical;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter recycles all children and lays out nothing.
        int itemCount = getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // 重新布局时从当前第一个子项及其偏移开始，滚动位置不丢
        int position = 0;
        int offset = 0;
        // For example, if the first child is item 5 starting 30 px before the edge, the rebuild
        // starts at item 5 with offset -30.
        if (getChildCount() > 0) {
            View first = getChildAt(0);
            position = getPosition(first);
            offset = start(first);
        }
        // If the data shrank and the old first position no longer exists, layout restarts at item
        // 0 with no offset.
        if (position >= itemCount) {
            position = 0;
            offset = 0;
        }
        // Scrapping rather than removing lets getViewForPosition reuse the same views in the loop
        // below.
        detachAndScrapAttachedViews(recycler);

        int end = offset;
        // Adds views until their far edge reaches the span. A span of 0, such as before
        // measurement, adds nothing.
        while (end < space()) {
            View view = addAt(recycler, position, -1);
            int size = size(view);
            layout(view, end, end + size);
            end += size;
            // A zero-size view would never advance end, so the loop stops after adding it. When
            // looping is on, this and reaching the span are the only exits.
            if (size <= 0) {
                break;
            }
            // For example, with 3 items starting at item 1, looping yields 1, 2, 0, 1 and so on
            // until the span is filled, while without looping the fill stops after item 2.
            position = next(position, itemCount);
            if (position < 0) {
                break;
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Children move by minus the amount fill allowed, so a positive dx moves content toward
        // the start and reveals items after the last child.
        int consumed = fill(dx, recycler);
        offsetChildrenHorizontal(-consumed);
        recycleOut(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = fill(dy, recycler);
        offsetChildrenVertical(-consumed);
        recycleOut(recycler);
        return consumed;
    }

    /**
     * 在滚动方向上补足子项，返回实际可滚动的距离
     */
    private int fill(int delta, RecyclerView.Recycler recycler) {
        int itemCount = getItemCount();
        if (getChildCount() == 0 || itemCount == 0 || delta == 0) {
            return 0;
        }
        if (delta > 0) {
            View last = getChildAt(getChildCount() - 1);
            int position = getPosition(last);
            int end = end(last);
            // end - delta is where the last child will end after the shift, and views are appended
            // until that covers the span. For example, with space 1000, last end 1000 and delta
            // 150: 850 < 1000, a 200 px view makes end 1200, and 1050 stops the loop.
            while (end - delta < space()) {
                position = next(position, itemCount);
                if (position < 0) {
                    break;
                }
                View view = addAt(recycler, position, -1);
                int size = size(view);
                layout(view, end, end + size);
                end += size;
                if (size <= 0) {
                    break;
                }
            }
            // Reached only when filling stopped early. The scroll is clamped so the last item ends
            // at the far edge: end 1100, space 1000 and a request of 300 give 100. Content shorter
            // than the span gives 0.
            if (end - delta < space()) {
                delta = Math.max(0, end - space());
            }
        } else {
            View first = getChildAt(0);
            int position = getPosition(first);
            int start = start(first);
            // start - delta is where the first child will start after the shift. Views are
            // prepended at index 0 so child order keeps matching screen order, which getChildAt(0)
            // and the last child lookups depend on.
            while (start - delta > 0) {
                position = previous(position, itemCount);
                if (position < 0) {
                    break;
                }
                View view = addAt(recycler, position, 0);
                int size = size(view);
                layout(view, start - size, start);
                start -= size;
                if (size <= 0) {
                    break;
                }
            }
            if (start - delta > 0) {
                // Clamps so the first item lands on the near edge: start -40 with a request of
                // -100 gives -40, and a start already at 0 or beyond gives 0.
                delta = Math.min(0, start);
            }
        }
        return delta;
    }

    /**
     * 回收完全滑出可见区域的子项
     */
    private void recycleOut(RecyclerView.Recycler recycler) {
        // Walks backward so that removing a child does not shift the indices still to be visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            // Only views entirely outside the span are removed. A view whose end is exactly 0, or
            // whose start is exactly space, is kept.
            if (end(view) < 0 || start(view) > space()) {
                removeAndRecycleView(view, recycler);
            }
        }
    }

    private int next(int position, int itemCount) {
        if (position + 1 < itemCount) {
            return position + 1;
        }
        // Past the last item this wraps to 0 when looping, and otherwise returns -1 to mean there
        // is no next item.
        return looperEnable ? 0 : -1;
    }

    private int previous(int position, int itemCount) {
        if (position > 0) {
            return position - 1;
        }
        // Before item 0 this wraps to the last item when looping, and otherwise returns -1.
        return looperEnable ? itemCount - 1 : -1;
    }

    private View addAt(RecyclerView.Recycler recycler, int position, int index) {
        View view = recycler.getViewForPosition(position);
        // index -1 appends and 0 prepends. Measuring with zero used space sizes the child against
        // the whole parent.
        addView(view, index);
        measureChildWithMargins(view, 0, 0);
        return view;
    }

    private void layout(View view, int start, int end) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (scrollVertical) {
            // The scroll axis uses the given start and end. The cross axis starts at the leading
            // padding and spans the measured size plus both margins, because
            // layoutDecoratedWithMargins expects bounds that include margins.
            layoutDecoratedWithMargins(view, getPaddingLeft(), start, getPaddingLeft()
                    + getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin, end);
        } else {
            layoutDecoratedWithMargins(view, start, getPaddingTop(), end, getPaddingTop()
                    + getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin);
        }
    }

    private int space() {
        // The full height or width is used without subtracting padding, so items can lie under the
        // padding at both ends of the scroll axis.
        return scrollVertical ? getHeight() : getWidth();
    }

    /**
     * 子项在滚动方向上占的长度（含装饰和外边距）
     */
    private int size(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return scrollVertical
                ? getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
                : getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int start(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Includes the leading margin, matching end(), so end(view) - start(view) equals
        // size(view) once the view is laid out.
        return scrollVertical ? getDecoratedTop(view) - lp.topMargin : getDecoratedLeft(view) - lp.leftMargin;
    }

    private int end(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return scrollVertical ? getDecoratedBottom(view) + lp.bottomMargin : getDecoratedRight(view) + lp.rightMargin;
    }
}
