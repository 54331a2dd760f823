package com.huawei.mw.plugin.settings.activity;

/**
 * Runnable that asks the activity for user info again, passing true.
 */
final class GuestnetworkActivity$9 implements Runnable {
    final GuestnetworkActivity activity;

    GuestnetworkActivity$9(GuestnetworkActivity guestnetworkActivity) {
        this.activity = guestnetworkActivity;
    }

    @Override
    public final void run() {
        this.activity.requestWlanUserInfo();
    }
}
