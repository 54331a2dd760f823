/*
 * Measures a RecyclerView so that it sizes itself to its items instead of its parent. onMeasure
 * calls measureScrapChild once per item and sums the sizes along the layout's orientation, taking
 * the cross size from the first pass. It then lets an exact spec override the sum and adds one dip
 * of height per item. The childSizes array is shared by the two methods and carries the last
 * measured width and height.
 */
package com.huawei.smarthome.homecommon.ui.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

/**
 * 自定义LayoutManager实现高度自适应条目个数
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = CustomLinearLayoutManager.class.getSimpleName();
    private Context mContext;
    /**
     * Holds width at index 0 and height at index 1, margins included; it persists between
     * measures, so a failed measure reuses the previous values.
     */
    private int[] childSizes = new int[2];

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public CustomLinearLayoutManager(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler,
        RecyclerView.State state,
        final int widthSpec, final int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        // Measure space required by direct children
        int measuredWidth = 0;
        int measuredHeight = 0;
        // Each pass measures position 0, so for a vertical list the height is the item count times
        // the first item's height; three items 48 px tall give 144 px.
        for (int i = 0; i < getItemCount(); i++) {
            final int widthSpec2 = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            final int heightSpec2 = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            measureScrapChild(recycler, widthSpec2, heightSpec2, childSizes);

            // Horizontal layouts add widths and take the height from the first item; vertical
            // layouts add heights and take the width from the first item.
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                measuredWidth = measuredWidth + childSizes[0];
                if (i == 0) {
                    measuredHeight = childSizes[1];
                }
            } else {
                measuredHeight = measuredHeight + childSizes[1];
                if (i == 0) {
                    measuredWidth = childSizes[0];
                }
            }
        }

        // 适配目标长度
        measuredWidth = widthMode == View.MeasureSpec.EXACTLY ? widthSize : measuredWidth;
        measuredHeight = heightMode == View.MeasureSpec.EXACTLY ? heightSize : measuredHeight;
        // One dip per item is added even when the height came from an EXACTLY spec; with one dip
        // at 3 px, the 144 px list above becomes 153 px.
        measuredHeight = measuredHeight + ScreenLayoutUtils.dipToPx(mContext, 1.0F) * getItemCount();
        // 需要考虑垂直和水平方向
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    // 以第一个条目的尺寸作为子项尺寸
    private void measureScrapChild(RecyclerView.Recycler recycler,
        int widthSpec, int heightSpec, int[] measuredDimension) {
        // On this and every other early return the array keeps its old contents.
        if (recycler == null) {
            Logger.printError(true, TAG, "recycler is null");
            return;
        }
        try {
            // The view is always taken from position 0; an empty adapter throws
            // IndexOutOfBoundsException, which is caught below and logged, leaving the sizes
            // unchanged.
            View view = recycler.getViewForPosition(0);
            if (view == null) {
                return;
            }
            RecyclerView.LayoutParams layoutParams = null;
            if (view.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            }
            if (layoutParams == null) {
                Logger.printError(true, TAG, "params is null");
                return;
            }
            int widthPadding = getPaddingLeft() + getPaddingRight();
            // getChildMeasureSpec combines the given spec, the layout manager's padding and the
            // item's layout width or height into a spec for the child.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, widthPadding, layoutParams.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(),
                layoutParams.height);
            view.measure(childWidthSpec, childHeightSpec);

            measuredDimension[0] = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
            // The view goes back to the recycler so that the next pass or the real layout can
            // reuse it.
            recycler.recycleView(view);
        } catch (IndexOutOfBoundsException e) {
            Logger.printError(true, TAG, "measureScrapChild--IndexOutOfBoundsException");
        }
    }
}
