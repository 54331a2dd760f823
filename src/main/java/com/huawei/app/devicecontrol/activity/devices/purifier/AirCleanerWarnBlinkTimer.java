package com.huawei.app.devicecontrol.activity.devices.purifier;

final class AirCleanerWarnBlinkTimer extends SpecialOfferAirCleanerActivity.WarnBlinkTimer {
    final SpecialOfferAirCleanerActivity activity;

    AirCleanerWarnBlinkTimer(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity) {
        // The inner superclass needs an enclosing instance, hence the qualified super call on the
        // activity.
        specialOfferAirCleanerActivity.super();
        this.activity = specialOfferAirCleanerActivity;
    }

    @Override
    public final void onFinish() {
        this.activity.warnTimer = null;
    }
}
