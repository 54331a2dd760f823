package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class WifiSettingWebFeatureSwitchCallback implements ResponseCallback4 {
    final WifiSettingActivity activity;

    WifiSettingWebFeatureSwitchCallback(WifiSettingActivity wifiSettingActivity) {
        this.activity = wifiSettingActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A failed or other-typed response falls back to an 8-character minimum and loads WLAN
        // settings and features directly.
        if (!(baseEntityModel instanceof UserWebFeatureSwitchEntityModel) || baseEntityModel.errorCode != 0) {
            this.activity.wifiPwdMinLength = 8;
            this.activity.getWlanSetting();
            this.activity.getWlanFeature();
            return;
        }
        UserWebFeatureSwitchEntityModel userWebFeatureSwitchEntityModel = (UserWebFeatureSwitchEntityModel) baseEntityModel;
        this.activity.ruleEnable = userWebFeatureSwitchEntityModel.getRuleEnable();
        Integer.valueOf(this.activity.ruleEnable);
        // Only ruleEnable 1 goes to getCustomCipherRule, which skips these loads here; any other value
        // uses the 8 default.
        if (this.activity.ruleEnable == 1) {
            this.activity.getCustomCipherRule();
            return;
        }
        this.activity.wifiPwdMinLength = 8;
        this.activity.getWlanSetting();
        this.activity.getWlanFeature();
    }
}
