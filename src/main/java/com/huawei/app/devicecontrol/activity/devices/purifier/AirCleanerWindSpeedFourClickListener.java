package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerWindSpeedFourClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerWindSpeedFourClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Closes the popup first, then sends wind speed 4 under key windSpeed with the wind tag.
        this.activity.windModePopup.dismiss();
        this.activity.controlProperty("windSpeed", 4, "wind");
    }
}
