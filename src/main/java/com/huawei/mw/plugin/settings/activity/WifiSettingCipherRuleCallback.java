package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class WifiSettingCipherRuleCallback implements ResponseCallback4 {
    final WifiSettingActivity activity;

    WifiSettingCipherRuleCallback(WifiSettingActivity wifiSettingActivity) {
        this.activity = wifiSettingActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof UserRuleModel) && baseEntityModel.errorCode == 0) {
            UserRuleModel userRuleModel = (UserRuleModel) baseEntityModel;
            this.activity.customCipherMin = userRuleModel.getWifiRule();
            this.activity.customCipherMax = userRuleModel.getWifiMinLen();
            this.activity.cipherKey = userRuleModel.getWifiExcludeSet();
            // customCipherMax must lie within 8 to 63; otherwise it becomes 8, e.g. 5 or 64
            // becomes 8, 12 stays 12.
            if (this.activity.customCipherMax < 8 || this.activity.customCipherMax > 63) {
                this.activity.customCipherMax = 8;
            }
            // The checked value becomes minCipherLength before WLAN settings and features load.
            this.activity.wifiPwdMinLength = this.activity.customCipherMax;
            this.activity.getWlanSetting();
            this.activity.getWlanFeature();
            return;
        }
        // On failure the loads are skipped: load timer cancelled around the dialog dismissal, then a toast
        // and a log.
        this.activity.cancelLoadDataTimer();
        this.activity.dismissLoadingDialog();
        this.activity.cancelLoadDataTimer();
        ToastUtil.showShortToast(this.activity.activityContext, R.string.IDS_plugin_settings_profile_load_fail);
        FileLogger.writeLog(5, "WifiSettingActivity", FileLogger.joinArgs(new Object[]{"getCipherRule fail"}));
    }
}
