package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

/**
 * Marks an SSID clash between the two 5GHz bands on both bands. Game mode uses its own message.
 */
final class WifiSingleSettingActivity$24 implements Runnable {
    final WifiSingleSettingActivity val$activity;

    WifiSingleSettingActivity$24(WifiSingleSettingActivity wifiSingleSettingActivity) {
        this.val$activity = wifiSingleSettingActivity;
    }

    public final void run() {
        if (this.val$activity.isTriBandGame) {
            this.val$activity.showSsidErrTip(this.val$activity.wifiContext.getString(R.string.wifi_game_ssid_same_to_5g), "5GHz_2");
            this.val$activity.showSsidErrTip(this.val$activity.wifiContext.getString(R.string.wifi_game_ssid_same_to_5g), "5GHz");
            return;
        }
        this.val$activity.showSsidErrTip(this.val$activity.wifiContext.getString(R.string.IDS_plugin_5g_1_same_as_5g_2), "5GHz_2");
        this.val$activity.showSsidErrTip(this.val$activity.wifiContext.getString(R.string.IDS_plugin_5g_1_same_as_5g_2), "5GHz");
    }
}
