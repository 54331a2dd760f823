package com.huawei.mw.plugin.settings.activity;

import android.view.View;

/**
 * Mobile device update ui onclick.
 *
 */
final class MobileAllUpdateClickListener implements View.OnClickListener {
    /**
     * Bind MobileDeviceUpdateActivity to the outer class.
     */
    final MobileDeviceUpdateActivity activity;

    /**
     * Constructor of the class.
     *
     * @param activity the activity.
     */
    MobileAllUpdateClickListener(MobileDeviceUpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * On click.
     *
     * @param view view change.
     */
    @Override
    public final void onClick(View view) {
        // All refresh handling lives in the outer class. This listener only forwards the click
        // with its bound activity.
        activity.onAllUpdateClick();
    }
}
