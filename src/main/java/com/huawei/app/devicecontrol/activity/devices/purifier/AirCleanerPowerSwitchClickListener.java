package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.view.View;

final class AirCleanerPowerSwitchClickListener implements View.OnClickListener {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerPowerSwitchClickListener(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // When warnAllowed is false the switch command is never sent; another call runs instead.
        if (!this.activity.warnAllowed) {
            this.activity.startWarnBlink();
            return;
        }
        SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity = this.activity;
        // Sends the opposite of the button state: 1 when unselected, 0 when selected.
        specialOfferAirCleanerActivity.controlProperty("on", !specialOfferAirCleanerActivity.switchButton.isSelected() ? 1 : 0, "switch");
    }
}
