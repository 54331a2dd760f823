package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerWindSpeedTwoClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerWindSpeedTwoClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The popup is dismissed before the command goes out; value 2 is sent under key windSpeed,
        // tagged wind.
        this.activity.windModePopup.dismiss();
        this.activity.controlProperty("windSpeed", 2, "wind");
    }
}
