package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class WifiSettingBasicSettingsCallback implements ResponseCallback4 {
    final WifiSettingActivity outer;

    WifiSettingBasicSettingsCallback(WifiSettingActivity wifiSettingActivity) {
        this.outer = wifiSettingActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The load timer is cancelled around the dialog dismissal.
        this.outer.cancelLoadDataTimer();
        this.outer.dismissLoadingDialog();
        this.outer.cancelLoadDataTimer();
        // Only a successful WifiBasicSettingsIoEntityModel replaces mWifiBasicSetting; otherwise
        // the failure toast receives the previous value.
        if ((baseEntityModel instanceof WifiBasicSettingsIoEntityModel) && baseEntityModel.errorCode == 0) {
            this.outer.mWifiBasicSetting = (WifiBasicSettingsIoEntityModel) baseEntityModel;
            this.outer.handleWifiBasicItems(this.outer.mWifiBasicSetting.getWifiBasicConfigList());
            return;
        }
        WifiSettingActivity wifiSettingActivity = this.outer;
        wifiSettingActivity.showObtainFailedToast(wifiSettingActivity.mWifiBasicSetting, R.string.IDS_plugin_appmng_info_erro);
    }
}
