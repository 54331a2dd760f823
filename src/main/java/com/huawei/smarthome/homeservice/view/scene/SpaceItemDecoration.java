/*
 * Gives each RecyclerView item left, right and top offsets of mSpace pixels, and leaves the bottom
 * offset as the superclass call set it.
 */
package com.huawei.smarthome.homeservice.view.scene;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace = 0;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = mSpace;
        outRect.right = mSpace;
        outRect.top = mSpace;
    }
}
