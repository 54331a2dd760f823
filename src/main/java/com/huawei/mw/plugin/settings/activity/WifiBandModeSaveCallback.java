package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Handles the reply to the wlan mode write. On failure it closes the dialog, shows an error and
 * leaves the screen open.
 */
final class WifiBandModeSaveCallback implements ResponseCallback4 {
    final WifiBandWithSettingActivity host;

    WifiBandModeSaveCallback(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.host.cancelSaveTimer();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            BaseActivity.setReconnecting(false);
            this.host.dismissWaitingDialogBase();
            ToastUtil.showShortToast(this.host.activityContext, this.host.getString(R.string.IDS_common_failed));
            FileLogger.writeLog(5, "WifiBandWithSettingActivity", FileLogger.joinArgs(new Object[]{"setWlanModeSettingsOther wifiMode fail"}));
            return;
        }
        // When local, reconnectWifi takes over and the dialog and reconnecting flag are left as
        // they are. Otherwise the screen closes.
        if (HomeDeviceManager.isbLocal()) {
            this.host.reconnectWifi();
            return;
        }
        BaseActivity.setReconnecting(false);
        this.host.dismissWaitingDialogBase();
        this.host.finish();
    }
}
