package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSwitchSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for the multi-switch settings load that starts the guest screen setup.
 */
final class GuestLeftTimeMultiSwitchLoadCallback implements EntityResponseCallback
{
    final com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeMultiSwitchLoadCallback(com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        if ((model instanceof WifiMultiSwitchSettingsIoEntityModel) && model.errorCode == 0) {
            this.activity.multiSwitchSettings = (WifiMultiSwitchSettingsIoEntityModel) model;
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"getWlanMultiSwitchSettings", Integer.valueOf(this.activity.multiSwitchSettings.getMultiSsidStatus())}));
            // The model must be stored before parsing, since parsing reads it from the
            // activity; the features then count as loaded.
            this.activity.parseMultiBasicSettings();
            this.activity.isFeatureLoaded = true;
        } else {
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"initSwitchButtonData is initSwitchButtonData"}));
            // On failure the screen shows the disabled tip, resets the switch and closes the
            // loading dialog instead of going on.
            this.activity.showGuestDisabledTip(null);
            this.activity.setGrayOrNot(false);
            this.activity.dismissLoadingDialog();
        }
    }
}
