package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerFumesModeClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerFumesModeClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes 1 with no focus check; sibling listeners pass 0, 2 and 3 to the same call.
        this.activity.controlMode(1);
    }
}
