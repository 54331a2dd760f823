package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbAdvanceWifiFeatureSwitchCallback implements ResponseCallback4 {

    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceWifiFeatureSwitchCallback(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Only a successful WifiFeatureSwitchEntityModel replaces mWifiFeatureSwitch and its
        // "wifi-feature-switch" cache entry. Otherwise both keep their previous values.
        if ((baseEntityModel instanceof WifiFeatureSwitchEntityModel) && baseEntityModel.errorCode == 0) {
            this.activity.mWifiFeatureSwitch = (WifiFeatureSwitchEntityModel) baseEntityModel;
            EntityCache.put("wifi-feature-switch", this.activity.mWifiFeatureSwitch);
        }
        // This runs on success and failure alike.
        this.activity.getMultiWlanSetting();
    }
}
