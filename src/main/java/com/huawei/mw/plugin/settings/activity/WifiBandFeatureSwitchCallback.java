package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class WifiBandFeatureSwitchCallback implements ResponseCallback4 {
    final WifiBandWithSettingActivity host;

    WifiBandFeatureSwitchCallback(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A failed reply keeps the earlier feature values.
        if ((baseEntityModel instanceof WifiFeatureSwitchEntityModel) && baseEntityModel.errorCode == 0) {
            this.host.wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) baseEntityModel;
            this.host.setIsSupportChinese(this.host.wifiFeatureSwitch);
            // Special characters are allowed only when the switch value is exactly 1.
            this.host.mIsSupportSpecialChar = this.host.wifiFeatureSwitch.getWifiSpecialCharEnable() == 1;
        }
        // This runs on every path, so a failed query never stalls the chain.
        this.host.queryNextWifiSetting();
    }
}
