package com.huawei.smarthome.lottery.layout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;

/**
 * Two-column grid of the award list on wide screens; survives a layout pass racing a data change.
 */
public class WrapGridLayoutManager extends GridLayoutManager {
    private static final String TAG = WrapGridLayoutManager.class.getSimpleName();
    private static final int SPAN_COUNT = 2;

    public WrapGridLayoutManager(Context context) {
        super(context, SPAN_COUNT);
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
