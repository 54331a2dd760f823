package com.huawei.mw.plugin.settings.activity;

/**
 * Sets the speed-limit label to the text captured when this was built.
 */
final class GuestNetworkSpeedLimitLabelTask implements Runnable {
    final String text;
    final GuestnetworkActivity activity;

    GuestNetworkSpeedLimitLabelTask(GuestnetworkActivity guestnetworkActivity, String str) {
        this.activity = guestnetworkActivity;
        this.text = str;
    }

    @Override
    public final void run() {
        this.activity.speedLimitValueView.setText(this.text);
    }
}
