package com.huawei.app.devicecontrol.activity.devices.purifier;

/**
 * Wraps the toast text in a Runnable so the toast runs wherever this task is scheduled.
 */
final class AirCleanerToastTask implements Runnable {
    final SpecialOfferAirCleanerActivity activity;
    final String text;

    AirCleanerToastTask(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity, String str) {
        this.activity = specialOfferAirCleanerActivity;
        this.text = str;
    }

    @Override
    public final void run() {
        this.activity.showCustomToast(this.text);
    }
}
