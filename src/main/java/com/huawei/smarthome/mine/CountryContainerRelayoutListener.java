package com.huawei.smarthome.mine;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

/**
 * ViewTreeObserver
 */
final class CountryContainerRelayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CountrySelectActivity activity;

    CountryContainerRelayoutListener(CountrySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Only the bottom is refreshed. containerTop keeps its value from the first layout.
        this.activity.containerBottom = ObjectConverter.floatToInt(this.activity.deviceContainer.getBottom());
        // While expanded, this subtracts the same 52/56 dp shift the expand animation uses.
        if (this.activity.isExpanded) {
            CountrySelectActivity countrySelectActivity = this.activity;
            countrySelectActivity.containerBottom -= ScreenLayoutUtils.dipToPx(this.activity, TextUtils.equals(
                ScreenLayoutUtils.getScreenLayoutMode(this.activity), "pad_land") ? 52 : 56);
        }
        ViewTreeObserver viewTreeObserver = this.activity.deviceContainer.getViewTreeObserver();
        if (viewTreeObserver == null)
            return;
        // Removed after one call, so each registration measures only once.
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }
}
