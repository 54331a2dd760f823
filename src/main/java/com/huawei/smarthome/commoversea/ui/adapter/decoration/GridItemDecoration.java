/*
 * Spaces RecyclerView grid cells so that neighbouring columns end up mSpace apart, the outer left
 * and right edges get no space, and every row except the first gets mSpace above it. It does
 * nothing when the span count is zero or less, or when the parent is null.
 */
package com.huawei.smarthome.commoversea.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Set gridview decoration
 * create a decoration class
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public int mSpanCount;
    public int mSpace;

    /**
     * Constructor
     *
     * @param spanCount spanCount
     * @param space space
     */
    public GridItemDecoration(int spanCount, int space) {
        mSpanCount = spanCount;
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent == null || mSpanCount <= 0) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;
        // Splits each gap across the two cells beside it. For example, with span 3 and space 30:
        // column 0 gets left 0 and right 20, column 1 gets 10 and 10, column 2 gets 20 and 0. Each
        // gap is then 20 + 10 = 30.
        outRect.left = mSpace * column / mSpanCount;
        outRect.right = mSpace - ((column + 1) * mSpace) / mSpanCount;
        // Positions 0 to mSpanCount-1 form the first row and get no top offset.
        if (position >= mSpanCount) {
            outRect.top = mSpace;
        }
    }
}
