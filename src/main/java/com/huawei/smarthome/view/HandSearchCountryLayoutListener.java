/*
 * Global layout callback that copies the search bar's right edge into the host view's viewRight,
 * adding 40 dp when the search is expanded. It then unregisters itself so it fires once; if the
 * observer is null, it stays registered and runs again on the next layout.
 */
package com.huawei.smarthome.view;

import android.view.ViewTreeObserver;

import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

public final class HandSearchCountryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HandSearchCountryView hostView;

    public HandSearchCountryLayoutListener(HandSearchCountryView hostView) {
        this.hostView = hostView;
    }

    @Override
    public final void onGlobalLayout() {
        hostView.viewRight = ObjectConverter.floatToInt(hostView.searchView.getRight());
        if (hostView.searchExpanded) {
            hostView.viewRight = hostView.viewRight + ScreenLayoutUtils.dipToPx(hostView.mActivity, 40.0F);
        }
        ViewTreeObserver observer = hostView.searchView.getViewTreeObserver();
        if (observer == null) {
            return;
        }
        observer.removeOnGlobalLayoutListener(this);
    }
}
