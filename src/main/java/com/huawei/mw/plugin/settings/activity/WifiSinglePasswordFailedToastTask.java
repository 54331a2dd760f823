package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

/**
 * Shows the password-failure toast, the same one the re-login failure path uses.
 */
final class WifiSinglePasswordFailedToastTask implements Runnable {
    final WifiSingleSettingActivity activity;

    WifiSinglePasswordFailedToastTask(WifiSingleSettingActivity wifiSingleSettingActivity) {
        this.activity = wifiSingleSettingActivity;
    }

    public final void run() {
        ToastUtil.showShortToast(this.activity.wifiContext, this.activity.wifiContext.getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
    }
}
