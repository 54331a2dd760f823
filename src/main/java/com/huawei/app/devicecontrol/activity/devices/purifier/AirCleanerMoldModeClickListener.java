package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerMoldModeClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerMoldModeClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes 3 with no focus check; the sibling listeners pass 0, 1 and 2 to this call.
        this.activity.controlMode(3);
    }
}
