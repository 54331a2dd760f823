package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class WifiBandMultiSecurityCallback implements ResponseCallback4 {
    final WifiBandWithSettingActivity host;

    WifiBandMultiSecurityCallback(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The model is stored before the error check, so showObtainFailedToast also receives a
        // failed model.
        if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) {
            this.host.mWifiMultiSecurity = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
        }
        // A null reply or a nonzero code ends the chain here and closes the loading dialog.
        // querySecuritySettingEx runs only on success.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(4, "WifiBandWithSettingActivity", FileLogger.joinArgs(new Object[]{"queryMultiWlanSettingInfo fail"}));
            this.host.showObtainFailedToast(this.host.mWifiMultiSecurity, R.string.IDS_plugin_appmng_info_erro);
            this.host.dismissLoadingDialog();
            return;
        }
        this.host.querySecuritySettingEx();
    }
}
