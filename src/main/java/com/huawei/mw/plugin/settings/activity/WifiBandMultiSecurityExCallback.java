package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class WifiBandMultiSecurityExCallback implements ResponseCallback4 {
    final WifiBandWithSettingActivity host;

    WifiBandMultiSecurityExCallback(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The model is assigned before the error check, so a failed reply of this type still
        // reaches showObtainFailedToast.
        if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) {
            this.host.wifiSecuritySettingEx = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
        }
        // On failure the chain stops here with the loading dialog closed. Only a zero code
        // continues to queryMultiBasicSettings.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(4, "WifiBandWithSettingActivity", FileLogger.joinArgs(new Object[]{"getCurrentWifiSettingEx fail"}));
            this.host.showObtainFailedToast(this.host.wifiSecuritySettingEx, R.string.IDS_plugin_appmng_info_erro);
            this.host.dismissLoadingDialog();
            return;
        }
        this.host.queryMultiBasicSettings();
    }
}
