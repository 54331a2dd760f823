package com.huawei.smarthome.mine;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

/**
 * ViewTreeObserver
 */
final class CountrySelectActivity$4 implements ViewTreeObserver.OnGlobalLayoutListener {
    final CountrySelectActivity this$0;

    CountrySelectActivity$4(CountrySelectActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Only the bottom is refreshed. containerTop keeps its value from the first layout.
        this.this$0.containerBottom = ObjectConverter.floatToInt(this.this$0.deviceContainer.getBottom());
        // While expanded, this subtracts the same 52/56 dp shift the expand animation uses.
        if (this.this$0.isExpanded) {
            CountrySelectActivity countrySelectActivity = this.this$0;
            countrySelectActivity.containerBottom -= ScreenLayoutUtils.dipToPx(this.this$0, TextUtils.equals(
                ScreenLayoutUtils.getScreenLayoutMode(this.this$0), "pad_land") ? 52 : 56);
        }
        ViewTreeObserver viewTreeObserver = this.this$0.deviceContainer.getViewTreeObserver();
        if (viewTreeObserver == null)
            return;
        // Removed after one call, so each registration measures only once.
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }
}
