/*
 * Answer to the storage reset from resetPowerSaveSetting: on success, a savedSwitchState of 1
 * shows both switches on with Wi-Fi locked, and any other value turns power off and sets Wi-Fi
 * from wifiOffEnabled.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class BatteryPowerSaveResetCallback
        implements ResponseCallback4 {
    final BatteryActivity activity;

    BatteryPowerSaveResetCallback(BatteryActivity paramBatteryActivity) {
        activity = paramBatteryActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        if ((entityModel != null) &&
                (entityModel.errorCode == 0)) {
            if (activity.savedSwitchState == 1) {
                activity.powerSaveSwitch.setChecked(true);
                activity.wifiSwitch.setChecked(true);
                activity.wifiSwitch.setEnabled(false);
                activity.wifiSwitch.setButtonEnabled(false);
            } else {
                activity.powerSaveSwitch.setChecked(false);
                activity.wifiSwitch.setChecked(BatteryActivity.wifiOffEnabled);
            }
        }
        // The page is redrawn whatever the answer, including null or an error code.
        activity.updateBatteryViewMessage();
    }
}
