/*
 * Places visible children in a grid of mCount equal columns, filled row by row with one gap size
 * between cells and between rows. onMeasure stores the cell width, the tallest child's height and
 * the visible count, and onLayout reads them, so layout depends on a measure pass having run
 * first. Only VISIBLE children take a cell. The last visible child can span the full width when it
 * starts a row alone.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cafebabe.DensityUtils2;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.devicecontrol.R;

public class AutoLayout extends LinearLayout {
    /**
     * Column count; setCount keeps it at 2 or more.
     */
    private int mCount = 2;

    /**
     * Read at the next measure and layout pass.
     */
    private boolean lastChildStretched = false;

    /**
     * Gap passed through DensityUtils2.dipToPx for both column and row gaps; an int attribute with
     * default 8, left 0 when context or attrs is null.
     */
    private int spacing;

    private int visibleCount;

    private int itemWidth;

    private int rowHeight;

    public AutoLayout(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (context == null || attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoLayout);
        spacing = typedArray.getInt(R.styleable.AutoLayout_spaceValue, 8);
        typedArray.recycle();
    }

    /**
     * 设置每行的列数，小于 2 时忽略
     *
     * @param count 列数
     */
    public void setCount(int count) {
        if (count < 2) {
            return;
        }
        mCount = count;
        requestLayout();
    }

    /**
     * 设置单独位于一行的最后一个子控件是否拉伸到整行宽度
     *
     * @param lastChildStretched 是否拉伸
     */
    public void setLastChildStretched(boolean lastChildStretched) {
        this.lastChildStretched = lastChildStretched;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mCount <= 0) {
            return;
        }
        final int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int spacingPx = DensityUtils2.dipToPx(getContext(), spacing);
        // e.g. width 330, spacingPx 15, two columns: (330 - 15) / 2 = 157 per cell, with integer
        // division dropping any remainder.
        itemWidth = (width - (mCount - 1) * spacingPx) / mCount;
        visibleCount = 0;
        View lastVisible = null;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                visibleCount++;
                lastVisible = child;
                measureChild(child, MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                    heightMeasureSpec);
            }
        }
        // A last visible child that starts its own row is measured with the parent's width spec
        // instead of the cell width.
        if (lastChildStretched && lastVisible != null && (visibleCount - 1) % mCount == 0) {
            // With two columns this holds for 1, 3, 5 … visible children, so a single visible
            // child is stretched as well.
            measureChild(lastVisible, widthMeasureSpec, heightMeasureSpec);
        }
        int childHeight = 0;
        for (int m = 0; m < count; m++) {
            if (getChildAt(m).getVisibility() != View.VISIBLE) {
                continue;
            }
            childHeight = getChildAt(m).getMeasuredHeight() > childHeight ?
                getChildAt(m).getMeasuredHeight() :
                childHeight;
        }
        // Every row uses the tallest visible child's height, so shorter children leave space below
        // them.
        rowHeight = childHeight;
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);

        if (specModeHeight == MeasureSpec.EXACTLY) {
            setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
        } else {
            // e.g. 5 visible children in 2 columns give ceil(2.5) = 3 rows; with childHeight 40
            // and spacingPx 15 the height is 40*3 + 15*2 = 150.
            int rows = ObjectConverter.doubleToInt(Math.ceil(visibleCount / ObjectConverter.intToFloat(mCount)));
            int height = rows > 0 ? childHeight * rows + spacingPx * (rows - 1) : 0;
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mCount <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int spacingPx = DensityUtils2.dipToPx(getContext(), spacing);
        int height = 0;
        // n counts visible children only, so the column is n % mCount and the row moves down each
        // time n reaches a multiple of mCount.
        int n = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            n++;
            if (n != 0 && n % mCount == 0) {
                height += rowHeight + spacingPx;
            }
            if (lastChildStretched && n == visibleCount - 1 && n % mCount == 0) {
                // A stretched child always sits in column 0, so its left edge is 0 and it reaches
                // the measured width.
                child.layout((itemWidth * (n % mCount)) + ((n % mCount) * spacingPx), height, width,
                    height + child.getMeasuredHeight());
            } else {
                // Column c starts at c*(itemWidth + spacingPx); e.g. itemWidth 157 and spacingPx
                // 15 put column 1 from 172 to 329.
                child.layout((itemWidth * (n % mCount)) + ((n % mCount) * spacingPx), height,
                    ((itemWidth * (n % mCount)) + ((n % mCount) * spacingPx)) + itemWidth,
                    height + child.getMeasuredHeight());
            }
        }
    }
}
