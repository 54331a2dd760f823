package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerExpandPanelClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerExpandPanelClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Opens the panel on every tap; unlike the focus-gated listeners, no focus check happens
        // here.
        this.activity.expandPanel();
    }
}
