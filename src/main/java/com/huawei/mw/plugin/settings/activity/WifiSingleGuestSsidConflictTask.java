package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

/**
 * Shows the guest-SSID conflict error on the band that the router's SSID code names.
 */
final class WifiSingleGuestSsidConflictTask implements Runnable {
    final WifiSingleSettingActivity activity;
    final String ssid;

    WifiSingleGuestSsidConflictTask(WifiSingleSettingActivity wifiSingleSettingActivity, String str) {
        this.activity = wifiSingleSettingActivity;
        this.ssid = str;
    }

    public final void run() {
        // Maps "5g_same_as_guest" to 5GHz and "2g_same_as_guest" to 2.4GHz. Any other code, not
        // only "5g_2_same_as_guest", falls through to 5GHz_2.
        String ssidBand = "5GHz";
        if (!"SSID.5g_same_as_guest".equals(this.ssid)) {
            ssidBand = "SSID.2g_same_as_guest".equals(this.ssid) ? "2.4GHz" : "5GHz_2";
        }
        this.activity.showSsidErrTip(this.activity.wifiContext.getString(R.string.IDS_plugin_setting_wifi_ssid_same_error), ssidBand);
    }
}
