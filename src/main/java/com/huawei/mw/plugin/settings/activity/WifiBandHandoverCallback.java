package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHandoverSettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class WifiBandHandoverCallback implements ResponseCallback4 {
    final WifiBandWithSettingActivity host;

    WifiBandHandoverCallback(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Any failure, including a null reply, turns handover off rather than keeping an earlier
        // value.
        if (!(baseEntityModel instanceof WifiHandoverSettingIoEntityModel) || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(6, "WifiBandWithSettingActivity", FileLogger.joinArgs(new Object[]{"----isWifiExtenderEnable----return error"}));
            this.host.handoverEnabled = false;
            return;
        }
        // Handover counts as enabled only when the reported value is exactly 2.
        this.host.handoverEnabled = ((WifiHandoverSettingIoEntityModel) baseEntityModel).getHandover() == 2;
    }
}
