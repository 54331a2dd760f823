package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class SpecialOfferAirCleanerActivity$7 implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    SpecialOfferAirCleanerActivity$7(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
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
