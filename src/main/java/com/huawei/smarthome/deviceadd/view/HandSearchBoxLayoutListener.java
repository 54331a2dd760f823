package com.huawei.smarthome.deviceadd.view;

import android.view.ViewTreeObserver;

import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

/**
 * 搜索框布局完成后更新其右边界
 */
public final class  HandSearchBoxLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HandSearchDeviceView view;

    public HandSearchBoxLayoutListener(HandSearchDeviceView view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        view.searchViewRight = ObjectConverter.floatToInt(view.searchView.getRight());
        if (view.searchMode) {
            view.searchViewRight += ScreenLayoutUtils.dipToPx(
                view.mActivity, 40.0F);
        }
        ViewTreeObserver viewTreeObserver = view.searchView.getViewTreeObserver();
        if (viewTreeObserver == null) {
            return;
        }
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }
}
