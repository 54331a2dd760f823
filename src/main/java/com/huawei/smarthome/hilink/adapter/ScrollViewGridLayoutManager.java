/*
 * A grid layout manager that sizes its RecyclerView to the content. It measures every item and
 * sums one cell per grid line in the scroll direction, so the list can sit inside a scrolling
 * parent. onMeasure calls measureScrapChild for each position; that method takes the view from the
 * recycler, measures it, writes its size with margins into measuredDimensions and recycles it.
 * onMeasure reads those two slots right after each call. An EXACTLY spec from the parent replaces
 * the computed size.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;

/**
 * 自定义Scroll中GridLayoutManager布局
 *
 */
public class ScrollViewGridLayoutManager extends GridLayoutManager
{

    /**
     * Scratch slots shared by the two methods: [0] holds the width and [1] the height of the last
     * measured child, margins included. A failed lookup leaves the previous values in place.
     */
    private int[] measuredDimensions = new int[2];

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param spanCount 跨度
     */
    public ScrollViewGridLayoutManager(Context context, int spanCount)
    {
        super(context, spanCount);
    }

    @Override
    public void onMeasure(final RecyclerView.Recycler recycler, final RecyclerView.State state,
                          int widthSpec, int heightSpec)
    {
        // Without a recycler or state, nothing is measured and setMeasuredDimension is not called.
        if (null == recycler)
        {
            return;
        }

        if (null == state)
        {
            return;
        }

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int span = getSpanCount();
        for (int i = 0; i < getItemCount(); i++)
        {
            measureScrapChild(i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), recycler);
            if (getOrientation() == RecyclerView.HORIZONTAL)
            {
                // Only the first item of each grid line adds to the total, so every line is sized
                // from its first cell. For example, 5 items with span 2 in vertical mode add items
                // 0, 2 and 4, giving three rows of height. The cross-axis size comes from item 0
                // alone.
                if (span != 0 && i % span == 0)
                {
                    width = width + measuredDimensions[0];
                }
                if (i == 0)
                {
                    height = measuredDimensions[1];
                }
            }
            else
            {
                if (span != 0 && i % span == 0)
                {
                    height = height + measuredDimensions[1];
                }
                if (i == 0)
                {
                    width = measuredDimensions[0];
                }
            }
        }
        // EXACTLY takes the parent's size. The other modes keep the summed content size, even when
        // it is larger than an AT_MOST limit.
        switch (widthMode)
        {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;

            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
            default:
        }

        switch (heightMode)
        {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;

            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
            default:
        }

        setMeasuredDimension(width, height);
    }

    // 测量子视图并记录其含外边距的宽高
    private void measureScrapChild(int position, int widthSpec, int heightSpec,
                                   RecyclerView.Recycler recycler)
    {
        View view = null;
        try
        {
            view = recycler.getViewForPosition(position);
        }
        catch (IndexOutOfBoundsException e)
        {
            // A position the recycler cannot supply is logged and skipped, leaving
            // measuredDimensions unchanged.
            FileLogger.writeLog(6,
                "ScrollViewGridLayoutManager", FileLogger.joinArgs(new Object[] {"measureScrapChild error"}));
        }
        if (view != null)
        {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Only children with RecyclerView.LayoutParams are measured, because their margins are
            // needed for the stored size.
            if (params instanceof RecyclerView.LayoutParams)
            {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) params;
                // The child specs subtract this manager's padding and apply the child's own width
                // and height parameters.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(), layoutParams.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(), layoutParams.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimensions[0] = view.getMeasuredWidth() + layoutParams.leftMargin
                    + layoutParams.rightMargin;
                measuredDimensions[1] = view.getMeasuredHeight() + layoutParams.bottomMargin
                    + layoutParams.topMargin;
                // The view is handed back to the recycler so the real layout pass can reuse it.
                recycler.recycleView(view);
            }
        }
    }
}
