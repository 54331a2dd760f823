package com.huawei.mw.plugin.settings.activity;

/**
 * Reloads the guest network configuration after a save, continuing with the device info as the
 * first load does.
 */
final class RefreshGuestNetworkRunnable implements Runnable {
    final GuestnetworkActivity activity;

    RefreshGuestNetworkRunnable(GuestnetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.entity.getGuestNetworkConfig(new GuestNetworkCallbackImpl(this.activity, true));
    }
}
