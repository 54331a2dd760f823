package com.huawei.smarthome.mine;

import android.view.ViewTreeObserver;

import cafebabe.ObjectConverter;

/**
 * ViewTreeObserver
 */
final class CountryContainerInitialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CountrySelectActivity activity;

    CountryContainerInitialLayoutListener(CountrySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // getY includes translation. Both values feed the expand and collapse animations.
        this.activity.containerTop = ObjectConverter.floatToInt(this.activity.deviceContainer.getY());
        this.activity.containerBottom = ObjectConverter.floatToInt(this.activity.deviceContainer.getBottom());
        ViewTreeObserver viewTreeObserver = this.activity.deviceContainer.getViewTreeObserver();
        if (viewTreeObserver == null)
            return;
        // Removed after the first layout, so later layouts such as animation frames do not
        // overwrite the values.
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }
}
