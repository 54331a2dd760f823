/*
 * Grid layout manager that sizes the RecyclerView to its whole content when it is not given an
 * exact size, so it can sit inside a ScrollView. onMeasure walks every adapter position and has
 * measureScrapChild fetch, measure and recycle that item. It then reads the result from the shared
 * measuredDimensions array. Rows or columns are summed along the scroll direction, and the cross
 * size comes from the first item only.
 */
package com.huawei.hilinkcomp.common.ui.layoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;

/**
 * RecyclerView's GridLayoutManager rewrite, make it can work in ScrollView when use the WRAP_CONTENT.
 *
 */
public class ScrollViewGridLayoutManager extends GridLayoutManager {
    private static final String TAG = ScrollViewGridLayoutManager.class.getSimpleName();

    private static final int DIMENSION_SIZE = 2;

    /**
     * Index 0 holds the width and index 1 the height of the last measured item, margins included.
     * If an item cannot be measured, the previous values stay in place.
     */
    private int[] measuredDimensions = new int[DIMENSION_SIZE];

    public ScrollViewGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (recycler == null || state == null) {
            return;
        }

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int measuredWidth = 0;
        int measuredHeight = 0;
        int spanCount = getSpanCount();

        for (int i = 0; i < getItemCount(); i++) {
            measureScrapChild(
                recycler,
                View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED));
            if (getOrientation() == GridLayoutManager.HORIZONTAL) {
                // Only the first item of each span group adds to the size. For example, with
                // vertical orientation, spanCount 3 and 7 items, items 0, 3 and 6 add their
                // heights, giving three rows.
                if (spanCount != 0 && i % spanCount == 0) {
                    measuredWidth += measuredDimensions[0];
                }

                if (i == 0) {
                    measuredHeight = measuredDimensions[1];
                }
            } else {
                if (spanCount != 0 && i % spanCount == 0) {
                    measuredHeight += measuredDimensions[1];
                }

                if (i == 0) {
                    measuredWidth = measuredDimensions[0];
                }
            }
        }
        // An EXACTLY spec wins over the measured sum. AT_MOST and UNSPECIFIED use the sum
        // unchanged.
        measuredWidth = widthMode == View.MeasureSpec.EXACTLY ? widthSize : measuredWidth;
        measuredHeight = heightMode == View.MeasureSpec.EXACTLY ? heightSize : measuredHeight;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int widthSpec, int heightSpec) {
        View child = null;

        try {
            // The caller carries the adapter position in the size of the width spec, so each
            // pass measures the view at that position.
            child = recycler.getViewForPosition(View.MeasureSpec.getSize(widthSpec));
        } catch (IndexOutOfBoundsException err) {
            // getViewForPosition throws when the position is outside the current item count, and
            // that item is then skipped.
            FileLogger.log(6, TAG, FileLogger.joinArgs("measureScrapChild error"));
        }

        if (child == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();

        if (layoutParams instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layoutParams;
            // Fixed sizes in the layout params give exact specs, and WRAP_CONTENT under the
            // unspecified parent spec lets the child take its natural size.
            int childWidthSpec =
                ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            int childHeightSpec =
                ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            measuredDimensions[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            measuredDimensions[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
            // Returning the view to the recycler lets the following layout pass reuse it instead
            // of creating it again.
            recycler.recycleView(child);
        }
    }
}
