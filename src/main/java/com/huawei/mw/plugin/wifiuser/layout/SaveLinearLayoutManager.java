/*
 * Behaves exactly like LinearLayoutManager, except that an IndexOutOfBoundsException thrown while
 * laying out children is logged instead of propagated.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;

/**
 * define the SaveLinearLayoutManager
 *
 */
public class SaveLinearLayoutManager extends LinearLayoutManager {
    public SaveLinearLayoutManager(Context context) {
        super(context);
    }

    public SaveLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the log tag and message are written, not the stack trace. The interrupted layout
        // pass is left as it stood when the exception was thrown.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            FileLogger.writeLog(6, "SaveLinearLayoutManager", FileLogger.joinArgs("IndexOutOfBoundsException"));
        }
    }
}
