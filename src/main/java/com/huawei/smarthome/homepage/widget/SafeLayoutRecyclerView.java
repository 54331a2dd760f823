/*
 * A RecyclerView whose layout pass cannot crash the app on an IllegalArgumentException.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;

/**
 * 捕获布局异常的RecyclerView
 */
public class SafeLayoutRecyclerView extends RecyclerView {
    private static final String TAG = SafeLayoutRecyclerView.class.getSimpleName();

    public SafeLayoutRecyclerView(Context context) {
        super(context);
    }

    public SafeLayoutRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public SafeLayoutRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            // Only IllegalArgumentException is caught and logged with its message, so that layout
            // pass is skipped for this view; any other exception still propagates.
            super.onLayout(changed, left, top, right, bottom);
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG, "onLayout", e.getMessage());
        }
    }
}
