package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerAirVolumeHistoryClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerAirVolumeHistoryClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ignored unless the activity has focus; passes false, while a matching listener passes
        // true to the same call.
        if (!this.activity.isCurrentActivityHasFocus()) {
            return;
        }
        this.activity.openHistoryData(false);
    }
}
