package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerSmokeDustModeClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerSmokeDustModeClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes 0; unlike the focus-gated listeners, this path does not check activity focus
        // first.
        this.activity.controlMode(0);
    }
}
