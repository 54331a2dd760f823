package com.huawei.mw.plugin.settings.activity;

/**
 * Runnable that asks the activity for user info again, passing true.
 */
final class GuestWlanUserInfoRequestTask implements Runnable {
    final GuestnetworkActivity activity;

    GuestWlanUserInfoRequestTask(GuestnetworkActivity guestnetworkActivity) {
        this.activity = guestnetworkActivity;
    }

    @Override
    public final void run() {
        this.activity.requestWlanUserInfo();
    }
}
