package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class MbbAdvanceMultiBasicSettingsCallback implements ResponseCallback4 {

    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceMultiBasicSettingsCallback(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A response of any other type, including null, is ignored, and the loading dialog stays
        // up.
        if (baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel) {
            // The model is stored even when errorCode is nonzero, so that the failure toast below
            // can be given it.
            this.activity.wifiBasicSettingsListModel = (WifiMultiBasicSettingsIoEntityModel) baseEntityModel;
            if (baseEntityModel.errorCode == 0) {
                // Only an errorCode of 0 moves on to showing the band setting.
                FileLogger.writeLog(4, "AdvanceSettingForMbb", FileLogger.joinArgs(new Object[]{"showBandSetting"}));
                this.activity.showBandSetting();
                return;
            }
            FileLogger.writeLog(4, "AdvanceSettingForMbb", FileLogger.joinArgs(new Object[]{"getWlanMultiBasicSettings is null"}));
            this.activity.dismissLoadingDialog();
            this.activity.showObtainFailedToast(this.activity.wifiBasicSettingsListModel, R.string.IDS_plugin_appmng_info_erro);
        }
    }
}
