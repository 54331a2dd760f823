package com.huawei.smarthome.lottery.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;

/**
 * List layout of the award list that survives a layout pass racing a data change.
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = WrapLinearLayoutManager.class.getSimpleName();

    public WrapLinearLayoutManager(Context context) {
        super(context);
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
