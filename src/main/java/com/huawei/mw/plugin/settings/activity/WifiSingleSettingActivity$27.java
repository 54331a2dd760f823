package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

/**
 * Shows the password-failure toast, the same one the re-login failure path uses.
 */
final class WifiSingleSettingActivity$27 implements Runnable {
    final WifiSingleSettingActivity val$activity;

    WifiSingleSettingActivity$27(WifiSingleSettingActivity wifiSingleSettingActivity) {
        this.val$activity = wifiSingleSettingActivity;
    }

    public final void run() {
        ToastUtil.showShortToast(this.val$activity.wifiContext, this.val$activity.wifiContext.getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
    }
}
