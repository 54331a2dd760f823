/*
 * Redraws the given tips overlay after every global layout pass of the view tree, so its cut-out
 * follows the target.
 */
package com.huawei.mw.plugin.wifiuser.util;

import android.view.ViewTreeObserver;

public final class InvalidateOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ShowTipsView view;

    public InvalidateOnLayoutListener(ShowTipsView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.invalidate();
    }
}
