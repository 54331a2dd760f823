package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for basic settings; it keeps the security settings from the earlier query so
 * checkFiveGhzConflict receives both.
 */
final class WifiOffloadBasicSettingsCallback implements ResponseCallback4 {
        final WifiMultiSecuritySettingsIoEntityModel securitySettings;
        final WifiOffloadActivity activity;

        WifiOffloadBasicSettingsCallback(WifiOffloadActivity wifiOffloadActivity, WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel) {
            this.activity = wifiOffloadActivity;
            this.securitySettings = wifiMultiSecuritySettingsIoEntityModel;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            // A null, wrongly typed or failed response goes to getHandoverSetting.
            if (baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel && baseEntityModel.errorCode == 0) {
                this.activity.checkFiveGhzConflict((WifiMultiBasicSettingsIoEntityModel) baseEntityModel, this.securitySettings);
                return;
            }
            this.activity.getHandoverSetting();
        }
    }
