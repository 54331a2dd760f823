package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerWindSpeedThreeClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerWindSpeedThreeClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Closes the popup, then sends wind speed 3 under key windSpeed; sibling listeners send 1,
        // 2 and 4.
        this.activity.windModePopup.dismiss();
        this.activity.controlProperty("windSpeed", 3, "wind");
    }
}
