package com.huawei.mw.plugin.settings.activity;

/**
 * Sets the speed-limit label to the text captured when this was built.
 */
final class GuestnetworkActivity$10 implements Runnable {
    final String text;
    final GuestnetworkActivity activity;

    GuestnetworkActivity$10(GuestnetworkActivity guestnetworkActivity, String str) {
        this.activity = guestnetworkActivity;
        this.text = str;
    }

    @Override
    public final void run() {
        this.activity.speedLimitValueView.setText(this.text);
    }
}
