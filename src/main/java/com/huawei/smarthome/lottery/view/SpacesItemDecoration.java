/*
 * Gives each RecyclerView item the same spacing on every side, except that the first adapter item
 * has no left gap and the last adapter item has no right gap.
 */
package com.huawei.smarthome.lottery.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义列表项间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace;

    public SpacesItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A null rect, view or state returns before anything is written to outRect.
        if (outRect == null || view == null || state == null) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        // Views whose layout params are not RecyclerView params have no adapter position, so they
        // keep whatever super left in outRect.
        if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
            return;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // 第一项左侧、最后一项右侧不留间距
        int viewAdapterPosition = params.getViewAdapterPosition();
        // Example: with space 8 and 5 items, item 0 gets left 0, item 4 gets right 0, and items 1
        // to 3 get 8 on every side. A single item matches the first case, so its right side keeps
        // 8.
        if (viewAdapterPosition == 0) {
            outRect.set(0, mSpace, mSpace, mSpace);
        } else if (viewAdapterPosition == state.getItemCount() - 1) {
            outRect.set(mSpace, mSpace, 0, mSpace);
        } else {
            outRect.set(mSpace, mSpace, mSpace, mSpace);
        }
    }
}
