package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class WifiBandMultiBasicCallback implements ResponseCallback4 {
    final WifiBandWithSettingActivity host;

    WifiBandMultiBasicCallback(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The dialog is closed before the result is checked, so it goes away on success and
        // failure alike.
        this.host.dismissLoadingDialog();
        if (baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel) {
            this.host.wifiMultiBasic = (WifiMultiBasicSettingsIoEntityModel) baseEntityModel;
        }
        // On failure nothing is applied. The toast gets the model only if its type matched.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(4, "WifiBandWithSettingActivity", FileLogger.joinArgs(new Object[]{"queryWlanMultiBasicSettings fail"}));
            this.host.showObtainFailedToast(this.host.wifiMultiBasic, R.string.IDS_plugin_appmng_info_erro);
            return;
        }
        // fillWifiSettings runs before refreshBandUi.
        this.host.fillWifiSettings();
        this.host.refreshBandUi();
    }
}
