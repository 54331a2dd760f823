package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

/**
 * Handles SSIDs that clash between the 2.4GHz band and a 5GHz band. The error is marked on both
 * the conflicting band and 2.4GHz.
 */
final class WifiSingleSsid2gConflictTask implements Runnable {
    final WifiSingleSettingActivity activity;
    final String ssid;

    WifiSingleSsid2gConflictTask(WifiSingleSettingActivity wifiSingleSettingActivity, String str) {
        this.activity = wifiSingleSettingActivity;
        this.ssid = str;
    }

    public final void run() {
        // "2g_same_as_5g" maps to 5GHz and "5g_2_same_as_2g" maps to 5GHz_2. Anything else maps to
        // 2.4GHz, which then marks 2.4GHz twice.
        String ssidBand = "SSID.2g_same_as_5g".equals(this.ssid) ? "5GHz" : "SSID.5g_2_same_as_2g".equals(this.ssid) ? "5GHz_2" : "2.4GHz";
        if ("5GHz_2".equals(ssidBand)) {
            if (this.activity.isTriBandGame) {
                this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.wifi_game_ssid_same_to_2g), ssidBand);
                this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.wifi_game_ssid_same_to_2g), "2.4GHz");
                return;
            }
            this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.IDS_plugin_2g_same_as_5g_2), ssidBand);
            this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.IDS_plugin_2g_same_as_5g_2), "2.4GHz");
        } else if (this.activity.isSupportTriband && !this.activity.isTriBandGame) {
            this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.IDS_plugin_2g_same_as_5g_1), ssidBand);
            this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.IDS_plugin_2g_same_as_5g_1), "2.4GHz");
        } else {
            this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.IDS_plugin_setting_wifi_ssid_25_same_error), ssidBand);
            this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.IDS_plugin_setting_wifi_ssid_25_same_error), "2.4GHz");
        }
    }
}
