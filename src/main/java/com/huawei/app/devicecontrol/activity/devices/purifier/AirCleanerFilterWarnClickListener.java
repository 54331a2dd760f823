package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerFilterWarnClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerFilterWarnClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Same focus gate and call as another listener, so both views behave alike; unfocused taps
        // do nothing.
        if (!this.activity.isCurrentActivityHasFocus()) {
            return;
        }
        this.activity.openFilterElementInfo();
    }
}
