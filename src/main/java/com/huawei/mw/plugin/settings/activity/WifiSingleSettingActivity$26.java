package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Shows the password-same-as-guest error on the band named by the key code. A key value not among
 * the three codes shows nothing.
 */
final class WifiSingleSettingActivity$26 implements Runnable {
    final WifiSingleSettingActivity val$activity;
    final WifiBasicSettingsIoEntityModel val$model;

    WifiSingleSettingActivity$26(WifiSingleSettingActivity wifiSingleSettingActivity, WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel) {
        this.val$activity = wifiSingleSettingActivity;
        this.val$model = wifiBasicSettingsIoEntityModel;
    }

    public final void run() {
        if ("Wpa.same_as_2g_guest".equals(this.val$model.getWpaPreSharedKey())) {
            this.val$activity.showPwdErrTip(this.val$activity.wifiContext.getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error), "2.4GHz");
        } else if ("Wpa.same_as_5g_guest".equals(this.val$model.getWpaPreSharedKey())) {
            this.val$activity.showPwdErrTip(this.val$activity.wifiContext.getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error), "5GHz");
        } else if ("Wpa.same_as_5g_2_guest".equals(this.val$model.getWpaPreSharedKey())) {
            this.val$activity.showPwdErrTip(this.val$activity.wifiContext.getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error), "5GHz_2");
        }
    }
}
