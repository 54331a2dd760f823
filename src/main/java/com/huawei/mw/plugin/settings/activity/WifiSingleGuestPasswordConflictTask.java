package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Shows the password-same-as-guest error on the band named by the key code. A key value not among
 * the three codes shows nothing.
 */
final class WifiSingleGuestPasswordConflictTask implements Runnable {
    final WifiSingleSettingActivity activity;
    final WifiBasicSettingsIoEntityModel model;

    WifiSingleGuestPasswordConflictTask(WifiSingleSettingActivity wifiSingleSettingActivity, WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel) {
        this.activity = wifiSingleSettingActivity;
        this.model = wifiBasicSettingsIoEntityModel;
    }

    public final void run() {
        if ("Wpa.same_as_2g_guest".equals(this.model.getWpaPreSharedKey())) {
            this.activity.showPwdErrTip(this.activity.wifiContext.getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error), "2.4GHz");
        } else if ("Wpa.same_as_5g_guest".equals(this.model.getWpaPreSharedKey())) {
            this.activity.showPwdErrTip(this.activity.wifiContext.getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error), "5GHz");
        } else if ("Wpa.same_as_5g_2_guest".equals(this.model.getWpaPreSharedKey())) {
            this.activity.showPwdErrTip(this.activity.wifiContext.getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error), "5GHz_2");
        }
    }
}
