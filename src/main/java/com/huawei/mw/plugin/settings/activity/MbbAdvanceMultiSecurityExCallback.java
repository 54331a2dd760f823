package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class MbbAdvanceMultiSecurityExCallback implements ResponseCallback4 {

    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceMultiSecurityExCallback(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A response of any other type, including null, is ignored, and the loading dialog stays
        // up.
        if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) {
            // The model is stored even when errorCode is nonzero, so that the failure toast below
            // can be given it.
            this.activity.mWifiMultiSecuritySettingsExModel = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
            if (baseEntityModel.errorCode == 0) {
                FileLogger.writeLog(4, "AdvanceSettingForMbb", FileLogger.joinArgs(new Object[]{"response success"}));
                this.activity.requestWifiMultiBasicSettings();
                return;
            }
            FileLogger.writeLog(4, "AdvanceSettingForMbb", FileLogger.joinArgs(new Object[]{"response fail"}));
            // Here the toast is shown before the loading dialog is dismissed.
            this.activity.showObtainFailedToast(this.activity.mWifiMultiSecuritySettingsExModel, R.string.IDS_plugin_appmng_info_erro);
            this.activity.dismissLoadingDialog();
        }
    }
}
