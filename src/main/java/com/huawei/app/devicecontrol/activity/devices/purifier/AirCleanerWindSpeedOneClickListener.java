package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerWindSpeedOneClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerWindSpeedOneClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dismisses the popup before sending; value 1 goes under key windSpeed with the wind tag.
        this.activity.windModePopup.dismiss();
        this.activity.controlProperty("windSpeed", 1, "wind");
    }
}
