package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class WifiSettingGuestStatusLoadCallback implements ResponseCallback4 {
    final WifiSettingActivity activity;

    WifiSettingGuestStatusLoadCallback(WifiSettingActivity wifiSettingActivity) {
        this.activity = wifiSettingActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Success is decided by response type alone.
        if (baseEntityModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode) {
            this.activity.guestStatusSettings = (WlanGuestStatusSwitchSettingsIoEntityMode) baseEntityModel;
            this.activity.enableWlanSwitches();
            return;
        }
        // A null or other response logs a warning, closes the waiting dialog and shows a failure
        // toast.
        FileLogger.writeLog(5, "WifiSettingActivity", FileLogger.joinArgs(new Object[]{"getWlanStatusSwitchSettings fail"}));
        this.activity.dismissWaitingDialogBase();
        ToastUtil.showShortToast(this.activity, R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text);
    }
}
