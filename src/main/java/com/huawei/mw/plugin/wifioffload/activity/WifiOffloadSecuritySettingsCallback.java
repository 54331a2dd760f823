package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for security settings; a valid response goes to getBasicSettings, and anything else,
 * including null, goes to getHandoverSetting.
 */
final class WifiOffloadSecuritySettingsCallback implements ResponseCallback4 {
        final WifiOffloadActivity activity;

        WifiOffloadSecuritySettingsCallback(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel && baseEntityModel.errorCode == 0) {
                this.activity.getBasicSettings((WifiMultiSecuritySettingsIoEntityModel) baseEntityModel);
                return;
            }
            this.activity.getHandoverSetting();
        }
    }
