package com.huawei.smarthome.homepage.classify.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds even gaps between grid cells, counting items of view type 5 or 2 as taking an extra cell.
 * leadingOffset and trailingOffset hold the cell shift built up by the items before the one
 * being measured, and are worked out again on every call.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int trailingOffset;
    private int leadingOffset;

    public int mSpanCount;
    public int mSpace;

    public GridItemDecoration(int spanCount, int space) {
        this.mSpanCount = spanCount;
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent == null || outRect == null) {
            return;
        }

        // Guards the modulo and division by mSpanCount below from a zero divisor.
        if (mSpanCount <= 0) {
            return;
        }

        super.getItemOffsets(outRect, view, parent, state);

        // 获取该位置view的position
        int position = parent.getChildAdapterPosition(view);
        // The cell shift from the items before this one is rebuilt on every call, so the result
        // does not depend on the order in which items are measured.
        leadingOffset = 0;
        trailingOffset = 0;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        for (int i = 0; adapter != null && i < position; i++) {
            int itemType = adapter.getItemViewType(i);
            if (itemType == 5 || itemType == 2) {
                if ((i + leadingOffset + trailingOffset) % mSpanCount == mSpanCount - 1) {
                    trailingOffset++;
                }
                leadingOffset++;
            }
        }

        // 获取该位置的view在哪一行哪一列
        position += leadingOffset;
        position += trailingOffset;
        // With mSpanCount 3 and mSpace 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10,
        // 0. Every cell then has 20 in total, which keeps the column widths equal.
        int column = position % mSpanCount;
        if (parent.getAdapter() == null) {
            return;
        }
        // Takes the shift back off to get the real adapter position for the type lookup.
        int type = parent.getAdapter().getItemViewType(position - leadingOffset - trailingOffset);

        if (type == 5 || type == 2) {
            // 开始处理行尾标题
            if (column == mSpanCount - 1) {
                trailingOffset++;
                position++;
            }
            leadingOffset++;
            position += 1;
            // 开始额外处理行尾标题
            outRect.left = ((position - 1) % mSpanCount) * mSpace / mSpanCount;
            outRect.right = mSpace - ((position % mSpanCount) + 1) * mSpace / mSpanCount;
        } else {
            // 开始常规处理
            // 左侧间距
            outRect.left = column * mSpace / mSpanCount;
            // 右侧间距
            outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        }

        // 除了第一行，其他行都添加top
        if (position >= mSpanCount) {
            outRect.top = mSpace;
        }
    }
}
