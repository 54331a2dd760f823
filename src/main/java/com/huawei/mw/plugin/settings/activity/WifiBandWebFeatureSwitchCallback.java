package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class WifiBandWebFeatureSwitchCallback implements ResponseCallback4 {
    final WifiBandWithSettingActivity host;

    WifiBandWebFeatureSwitchCallback(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof UserWebFeatureSwitchEntityModel) && baseEntityModel.errorCode == 0) {
            this.host.ruleEnable = ((UserWebFeatureSwitchEntityModel) baseEntityModel).getRuleEnable();
            Integer.valueOf(this.host.ruleEnable);
            // Only a value of exactly 1 goes to queryCipherRule. Any other value, or a failed reply,
            // fixes the minimum at 8 and queries the band directly.
            if (this.host.ruleEnable == 1) {
                this.host.queryCipherRule();
                return;
            }
            this.host.minPasswordLength = 8;
            this.host.queryWifiBand();
            return;
        }
        this.host.minPasswordLength = 8;
        this.host.queryWifiBand();
    }
}
