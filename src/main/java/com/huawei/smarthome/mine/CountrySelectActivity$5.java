package com.huawei.smarthome.mine;

import android.view.ViewTreeObserver;

import cafebabe.ObjectConverter;

/**
 * ViewTreeObserver
 */
final class CountrySelectActivity$5 implements ViewTreeObserver.OnGlobalLayoutListener {
    final CountrySelectActivity this$0;

    CountrySelectActivity$5(CountrySelectActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // getY includes translation. Both values feed the expand and collapse animations.
        this.this$0.containerTop = ObjectConverter.floatToInt(this.this$0.deviceContainer.getY());
        this.this$0.containerBottom = ObjectConverter.floatToInt(this.this$0.deviceContainer.getBottom());
        ViewTreeObserver viewTreeObserver = this.this$0.deviceContainer.getViewTreeObserver();
        if (viewTreeObserver == null)
            return;
        // Removed after the first layout, so later layouts such as animation frames do not
        // overwrite the values.
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }
}
