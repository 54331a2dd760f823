package com.huawei.smarthome.homepage.classify;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;

/**
 * Grid layout that survives a layout pass racing a data change.
 */
public class WrapperGridLayoutManager extends GridLayoutManager {
    private static final String TAG = WrapperGridLayoutManager.class.getSimpleName();

    public WrapperGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A layout pass that runs while the adapter data changes under it is dropped, not fatal.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.printError(true, TAG, "onLayoutChildren IndexOutOfBounds");
        }
    }
}
