package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerParticleWeightHistoryClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerParticleWeightHistoryClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Skips the tap without focus; passes true, paired with the listener that passes false to
        // the same call.
        if (!this.activity.isCurrentActivityHasFocus()) {
            return;
        }
        this.activity.openHistoryData(true);
    }
}
