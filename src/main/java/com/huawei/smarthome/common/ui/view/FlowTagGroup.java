/*
 * Lays children out left to right, starting a new row when the next child plus its margins would
 * pass the width left after horizontal padding. onMeasure walks the children once to size the
 * group and publishes the row count, a child height and whether a usable width was offered, in
 * fields callers can read. onLayout then repeats the same wrapping into the parallel lists rows
 * and rowHeights and stacks each row below the previous one. A child takes part only when its
 * layout params convert to MarginLayoutParams.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cafebabe.ObjectConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签组
 *
 */
public class FlowTagGroup extends ViewGroup {
    private static final String TAG = FlowTagGroup.class.getSimpleName();
    // 一行的高度
    public int oneRowHeight;
    /**
     * True after a measure pass that was given a width above 0 and false otherwise, so callers can
     * tell whether oneRowHeight and maxRowCount hold real values.
     */
    private boolean availableMeasure;
    /**
     * Padding totals are read once while the object is built. Measurement subtracts mWidth from
     * the offered width and adds both totals back into the wrap-content size.
     */
    private int mWidth = getPaddingLeft() + getPaddingRight();
    private int mHeight = getPaddingTop() + getPaddingBottom();
    /**
     * Rows of children and their heights, index-aligned and rebuilt from scratch on every
     * onLayout.
     */
    private List<List<View>> rows;
    private List<Integer> rowHeights;
    // 行数
    public int maxRowCount = 0;

    public FlowTagGroup(Context context) {
        this(context, null);
    }

    public FlowTagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rows = new ArrayList<>(10);
        rowHeights = new ArrayList<>(10);
    }

    public int getMaxRowCount() {
        return maxRowCount;
    }

    public void setMaxRowCount(int maxRowCount) {
        this.maxRowCount = maxRowCount;
    }

    public int getOneRowHeight() {
        return oneRowHeight;
    }

    public void setOneRowHeight(int oneRowHeight) {
        this.oneRowHeight = oneRowHeight;
    }

    public boolean getIsAvailableMeasure() {
        return availableMeasure;
    }

    public void setIsAvailableMeasure(boolean availableMeasure) {
        this.availableMeasure = availableMeasure;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth;
        int childCount = getChildCount();
        // 获取可用宽度
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 所有行中最宽的一行
        int contentWidth = 0;
        int maxHeight = 0;
        int rowWidth = 0;
        int rowIndex = 0;
        int rowMaxHeight = 0;
        // An offered width of 0 or less skips measuring the children entirely and clears the
        // published counters.
        if (maxWidth <= 0) {
            this.availableMeasure = false;
            this.oneRowHeight = 0;
            this.maxRowCount = 0;
        } else {
            this.availableMeasure = true;
            for (int index = 0; index < childCount; index++) {
                View childView = getChildAt(index);
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams lp = ObjectConverter.convertTo(childView.getLayoutParams(),
                        MarginLayoutParams.class);
                if (lp != null) {
                    int childMeasuredWidth = childView.getMeasuredWidth()
                            + lp.leftMargin + lp.rightMargin;
                    int childMeasuredHeight = childView.getMeasuredHeight()
                            + lp.topMargin + lp.bottomMargin;

                    if (childMeasuredHeight > 0) {
                        // 获取一个有效高度
                        this.oneRowHeight = childMeasuredHeight;
                    }
                    // The first child opens row 1 and seeds both the total and the current row
                    // height; it never wraps, however wide it is.
                    if (index == 0) {
                        maxHeight = childMeasuredHeight;
                        rowMaxHeight = childMeasuredHeight;
                        rowIndex = 1;
                    }
                    // Example with 300 px available and no padding: children 100 and 120 wide
                    // share a row (220). A third child 90 wide would make 310, so it opens row 2,
                    // and 220 becomes a candidate for contentWidth.
                    if (index > 0 && rowWidth + childMeasuredWidth
                            > maxWidth - mWidth) {
                        rowIndex = rowIndex + 1;
                        // Total height grows by the height of the child that opens each row; a
                        // taller child later in the row adds the difference below.
                        maxHeight = maxHeight + childMeasuredHeight;
                        rowMaxHeight = childMeasuredHeight;
                        contentWidth = Math.max(contentWidth, rowWidth);
                        rowWidth = 0;
                    }
                    rowWidth += childMeasuredWidth;
                    // Heights of 40 then 50 in one row give a running total of 40 and then 50; a
                    // next row opened by a 30 child brings the total to 80.
                    if (childMeasuredHeight > rowMaxHeight) {
                        maxHeight += childMeasuredHeight - rowMaxHeight;
                        rowMaxHeight = childMeasuredHeight;
                    }

                    // The last row never reaches the wrap branch, so its width is folded in here.
                    if (index == childCount - 1) {
                        contentWidth = Math.max(rowWidth, contentWidth);
                    }
                }
            }
            this.maxRowCount = rowIndex;
        }

        // Unless the width is exact, the group hugs its widest row plus horizontal padding; the
        // height likewise hugs the summed row heights unless it is exact.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            measuredWidth = contentWidth + mWidth;
        } else {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        int measuredHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            measuredHeight = mHeight + maxHeight;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Layout redoes the wrapping from the children's measured sizes rather than reusing
        // results from onMeasure, and compares against the actual width minus the current padding.
        this.rows.clear();
        this.rowHeights.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>(10);
        int cCount = getChildCount();
        for (int index = 0; index < cCount; index++) {
            View child = getChildAt(index);
            MarginLayoutParams lp = ObjectConverter.convertTo(child.getLayoutParams(),
                    MarginLayoutParams.class);
            if (lp != null) {
                int childW = child.getMeasuredWidth();
                int childH = child.getMeasuredHeight();
                // A child that does not fit closes the current row. If that child is the first one
                // and is already too wide, an empty row of height 0 is recorded before it.
                if (childW + lineWidth + lp.leftMargin + lp.rightMargin
                        > width - getPaddingLeft()
                        - getPaddingRight()) {
                    this.rowHeights.add(lineHeight);
                    this.rows.add(lineViews);
                    lineWidth = 0;
                    lineHeight = (lp.topMargin + childH) + lp.bottomMargin;
                    lineViews = new ArrayList<>(10);
                }
                lineWidth += (childW + lp.leftMargin) + lp.rightMargin;
                lineHeight = Math.max(lineHeight,
                        (childH + lp.topMargin) + lp.bottomMargin);
                lineViews.add(child);
            }
        }
        // The last open row is never closed inside the loop, so it is appended here; with no
        // children this adds one empty row.
        this.rowHeights.add(lineHeight);
        rows.add(lineViews);
        // 布局子view
        {
            int curL = getPaddingLeft();
            int curT = getPaddingTop();

            // 记得给高度增加高度,才能保证第二行不会与第一行重叠在一起
            for (int i = 0; i < rows.size(); i++) {
                List<View> lineViews1 = rows.get(i);
                int rowHeight = rowHeights.get(i);
                // 设置每一行的子view的值
                for (int j = 0; j < lineViews1.size(); j++) {
                    View child = lineViews1.get(j);
                    // GONE children still count toward the wrapping above, but here they get no
                    // position and take no horizontal space.
                    if (child.getVisibility() != View.GONE) {
                        MarginLayoutParams margin = ObjectConverter.convertTo(child.getLayoutParams(),
                                MarginLayoutParams.class);
                        if (margin != null) {
                            int ll = curL + margin.leftMargin;
                            int tt = curT + margin.topMargin;
                            int rr = ll + child.getMeasuredWidth();
                            int bb = tt + child.getMeasuredHeight();
                            child.layout(ll, tt, rr, bb);

                            curL += child.getMeasuredWidth() + margin.leftMargin
                                    + margin.rightMargin;

                        }
                    }
                }
                curL = getPaddingLeft();
                // Each row starts back at the left padding and one full row height below the
                // previous row, so every child sits at its row's top plus its own top margin.
                curT += rowHeight;
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML children get MarginLayoutParams, the type that measure and layout read margins from.
        return new MarginLayoutParams(getContext(), attrs);
    }
}
