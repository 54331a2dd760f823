package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class SpecialOfferAirCleanerActivity$8 implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    SpecialOfferAirCleanerActivity$8(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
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
