package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class WifiBandCipherRuleCallback implements ResponseCallback4 {
    final WifiBandWithSettingActivity host;

    WifiBandCipherRuleCallback(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Only a reply of the right type with a zero code applies the rule. Anything else stops
        // the chain with a load-failure toast and no band query.
        if ((baseEntityModel instanceof UserRuleModel) && baseEntityModel.errorCode == 0) {
            UserRuleModel userRuleModel = (UserRuleModel) baseEntityModel;
            this.host.wifiRule = userRuleModel.getWifiRule();
            this.host.wifiMinLength = userRuleModel.getWifiMinLen();
            this.host.wifiExcludeSet = userRuleModel.getWifiExcludeSet();
            // A minimum outside 8..63 falls back to 8. For example, 5 becomes 8, 64 becomes 8, and
            // 12 stays 12.
            if (this.host.wifiMinLength < 8 || this.host.wifiMinLength > 63) {
                this.host.wifiMinLength = 8;
            }
            // The checked minimum becomes the password length limit before the band query starts.
            this.host.minPasswordLength = this.host.wifiMinLength;
            this.host.queryWifiBand();
            return;
        }
        this.host.dismissLoadingDialog();
        ToastUtil.showShortToast(this.host.activityContext, R.string.IDS_plugin_settings_profile_load_fail);
        FileLogger.writeLog(5, "WifiBandWithSettingActivity", FileLogger.joinArgs(new Object[]{"getCipherRule fail"}));
    }
}
