/*
 * Lays out children left to right in rows, wrapping when a row would be wider than the width given
 * by setWidth minus horizontal padding. Children are measured unconstrained and positioned inside
 * onMeasure, while onLayout only records bounds, so setWidth must be called before a measure pass.
 * Cell margins surround every child. With singleLine set, maxLines caps the number of wraps, and
 * children past that cap are removed from the view.
 */
package com.huawei.hoperun.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cafebabe.Logger;

public class AutoWrapLinearLayout extends LinearLayout {
    /**
     * TAG
     */
    private static final String TAG = AutoWrapLinearLayout.class.getSimpleName();
    /**
     * mLeft
     */
    private int mLeft;
    /**
     * mHeight
     */
    private int mHeight;
    /**
     * mRight
     */
    private int mRight;
    /**
     * mWidth
     */
    private int mWidth;
    /**
     * lastChildHeight
     */
    private int lastChildHeight;
    /**
     * cellMarginLeft
     */
    private int cellMarginLeft = 0;
    /**
     * cellMarginRight
     */
    private int cellMarginRight = 0;
    /**
     * cellMarginTop
     */
    private int cellMarginTop = 0;
    /**
     * cellMarginBottom
     */
    private int cellMarginBottom = 0;
    /**
     * maxLines
     */
    public int maxLines;
    /**
     * singleLine
     */
    public boolean singleLine = false;
    /**
     * mCount
     */
    private int mCount;

    public AutoWrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * maxLines drops to 0 here, so unless it is set afterwards, the first wrap removes the
     * wrapping child and every later one, leaving a single row.
     */
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        this.maxLines = 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // It neither calls super nor positions children; their positions were already set in
        // onMeasure.
        mRight = r;
        mLeft = l;
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"right:", mRight, "&left:", mLeft}, "|"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView != null) {
                childView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingtop = getPaddingTop();
        int paddingbottom = getPaddingBottom();
        // The row limit comes from mWidth, not from the measure spec. With mWidth left at 0, the
        // limit is negative and every child after the first starts a new row.
        int width = mWidth - paddingLeft - paddingRight;
        int marginLeft = 0;
        int marginTop = 0;
        int maxHeight = 0;
        int rowLeft = 0;
        mCount = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // This holds the tallest child's height in the current row.
            int prevRowHeight = maxHeight;
            maxHeight = Math.max(maxHeight, childHeight);
            marginLeft += (childWidth + cellMarginLeft + cellMarginRight);
            /* 判断是否能放下一行 */
            if (marginLeft > width) {
                boolean isReturn = false;
                if (this.singleLine) {
                    this.mCount++;
                    if (this.mCount > this.maxLines) {
                        // Removing from the end back to i keeps the indices valid. The removed
                        // children are gone from the layout and are not restored on a later pass.
                        for (int j = count - 1; j >= i; j--) {
                            removeView(getChildAt(j));
                        }
                        isReturn = true;
                    }
                }
                if (isReturn) {
                    break;
                }
                /* 换行 */
                if (i > 0) {
                    // The next row starts below the tallest child of the previous row plus vertical
                    // margins.
                    lastChildHeight = prevRowHeight;
                    childWidth = child.getMeasuredWidth();// 重新获取一下宽度
                    childHeight = child.getMeasuredHeight();// 重新获取一下高度
                    marginTop += (lastChildHeight + cellMarginTop + cellMarginBottom);
                    maxHeight = childHeight;
                    marginLeft = (childWidth + cellMarginLeft + cellMarginRight);
                    // 换行的起始坐标
                    rowLeft = 0;
                }
            }
            // 从 左往右 ，排列
            int l = rowLeft + paddingLeft + cellMarginLeft;
            int t = marginTop + paddingtop + cellMarginTop;
            int r = l + childWidth;
            int b = t + childHeight;
            child.layout(l, t, r, b);
            /* 刷新左边起始坐标 */
            rowLeft += (childWidth + cellMarginLeft + cellMarginRight);
        }
        // The total height adds the tallest child's height of the final row beneath its offset.
        mHeight = marginTop + paddingtop + cellMarginTop + maxHeight + cellMarginBottom + paddingbottom;
        // With resolveSize, an EXACTLY spec replaces the computed size and an AT_MOST spec caps
        // it.
        setMeasuredDimension(resolveSize(mWidth, widthMeasureSpec), resolveSize(mHeight, heightMeasureSpec));
    }

    /**
     * setWidth
     *
     * @param width width
     */
    public void setWidth(int width) {
        // None of the setters requests a layout, so new values take effect on the next measure
        // pass.
        mWidth = width;
    }

    /**
     * setCellMarginLeft
     *
     * @param cellMarginLeft cellMarginLeft
     */
    public void setCellMarginLeft(int cellMarginLeft) {
        this.cellMarginLeft = cellMarginLeft;
    }

    /**
     * setCellMarginRight
     *
     * @param cellMarginRight cellMarginRight
     */
    public void setCellMarginRight(int cellMarginRight) {
        this.cellMarginRight = cellMarginRight;
    }

    /**
     * setCellMarginTop
     *
     * @param cellMarginTop cellMarginTop
     */
    public void setCellMarginTop(int cellMarginTop) {
        this.cellMarginTop = cellMarginTop;
    }

    /**
     * setCellMarginBottom
     *
     * @param cellMarginBottom cellMarginBottom
     */
    public void setCellMarginBottom(int cellMarginBottom) {
        this.cellMarginBottom = cellMarginBottom;
    }
}
