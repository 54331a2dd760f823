/*
 * Lays out a RecyclerView's items in one top-to-bottom column without reversing. It skips a layout
 * pass when the recycler or state is null, and it logs rather than propagates an
 * IndexOutOfBoundsException thrown by the inherited layout.
 */
package com.huawei.smarthome.about.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;

/**
 * Vertical LinearLayoutManager that logs and swallows IndexOutOfBoundsException during layout.
 *
 */

public class DeviceUpgradeLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = DeviceUpgradeLinearLayoutManager.class.getSimpleName();

    /**
     * init
     *
     * @param context context
     */
    public DeviceUpgradeLinearLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (recycler == null || state == null) {
            Logger.printLog(true, TAG, "onLayoutChildren recycler || state is null.");
            return;
        }
        // If the inherited layout throws an out-of-range index, the error is logged and that
        // layout pass is dropped instead of crashing the screen.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.printError(true, TAG, " onLayoutChildren IndexOutOfBounds");
        }
    }
}
