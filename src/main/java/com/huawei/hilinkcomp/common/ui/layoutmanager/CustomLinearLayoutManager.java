package com.huawei.hilinkcomp.common.ui.layoutmanager;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The linear layout manager that sizes a list to its content, under the name the router screens
 * use. The measuring lives in the shared dialog class; scrolling can be switched off.
 */
public class CustomLinearLayoutManager
    extends com.huawei.smarthome.common.ui.dialog.recyclerview.CustomLinearLayoutManager {
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(@NonNull Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean isEnabled) {
        isScrollEnabled = isEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
