package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerFormaldehydeModeClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerFormaldehydeModeClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes 2; sibling listeners pass 0, 1 and 3 to the same call, without focus checks.
        this.activity.controlMode(2);
    }
}
