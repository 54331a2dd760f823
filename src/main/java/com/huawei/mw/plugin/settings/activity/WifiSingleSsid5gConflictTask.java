package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

/**
 * Marks an SSID clash between the two 5GHz bands on both bands. Game mode uses its own message.
 */
final class WifiSingleSsid5gConflictTask implements Runnable {
    final WifiSingleSettingActivity activity;

    WifiSingleSsid5gConflictTask(WifiSingleSettingActivity wifiSingleSettingActivity) {
        this.activity = wifiSingleSettingActivity;
    }

    public final void run() {
        if (this.activity.isTriBandGame) {
            this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.wifi_game_ssid_same_to_5g), "5GHz_2");
            this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.wifi_game_ssid_same_to_5g), "5GHz");
            return;
        }
        this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.IDS_plugin_5g_1_same_as_5g_2), "5GHz_2");
        this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.IDS_plugin_5g_1_same_as_5g_2), "5GHz");
    }
}
