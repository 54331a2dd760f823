package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

/**
 * Taps are ignored while the activity lacks focus, so a tap under a dialog or popup does nothing.
 */
final class AirCleanerFilterInfoClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerFilterInfoClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!this.activity.isCurrentActivityHasFocus()) {
            return;
        }
        this.activity.openFilterElementInfo();
    }
}
