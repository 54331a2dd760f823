package com.huawei.mw.plugin.wifioffload.activity;

/**
 * Runnable that re-runs the activity's Wi-Fi status check whenever it is posted.
 */
final class WifiOffloadConnectStatusCheckTask implements Runnable {
        final WifiOffloadActivity activity;

        WifiOffloadConnectStatusCheckTask(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void run() {
            this.activity.checkConnectStatus();
        }
    }
