package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Shows or hides the Wi-Fi 6 and WPS rows from the multi-security settings response.
 */
final class MbbAdvanceWifi6SecurityCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;

    MbbAdvanceWifi6SecurityCallback(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // On failure or a mistyped response the divider and Wi-Fi 6 row are hidden (8 is GONE);
        // wpsSettingLayout is left as it was.
        if (!(baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(5, "AdvanceSettingForMbb", FileLogger.joinArgs(new Object[]{"getWlanMultiSecuritySettingsExtend failed"}));
            this.activity.wpsDivider.setVisibility(View.GONE);
            this.activity.wifi6Layout.setVisibility(View.GONE);
        } else {
            this.activity.wifiSecuritySettingsModel = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
            if (AdvanceSettingForMbb.isWifi6Supported(this.activity.wifiSecuritySettingsModel)) {
                // 0 is VISIBLE.
                this.activity.wifi6Layout.setVisibility(View.VISIBLE);
                this.activity.wpsSettingLayout.setVisibility(View.VISIBLE);
                this.activity.wpsDivider.setVisibility(View.VISIBLE);
                this.activity.updateWifi6Switches(this.activity.wifiSecuritySettingsModel);
            } else {
                this.activity.wpsDivider.setVisibility(View.GONE);
                this.activity.wifi6Layout.setVisibility(View.GONE);
            }
        }
        // Runs on every path, so follow-up work never waits on a successful response.
        this.activity.refreshWpsEntry();
    }
}
