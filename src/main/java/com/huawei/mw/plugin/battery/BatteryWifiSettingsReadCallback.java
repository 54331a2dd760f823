/*
 * Answer to the fresh Wi-Fi settings read started by setWifiOffEnable: passes it on with the
 * requested value and the restore state, or only frees the Wi-Fi switch when the answer is null.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class BatteryWifiSettingsReadCallback
        implements ResponseCallback4 {
    final BatteryActivity activity;

    final boolean isChecked;

    final int wifiOffEnable;

    BatteryWifiSettingsReadCallback(BatteryActivity paramBatteryActivity, int paramInt, boolean paramBoolean) {
        activity = paramBatteryActivity;
        wifiOffEnable = paramInt;
        isChecked = paramBoolean;
    }

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        if (entityModel != null) {
            activity.setWifiOffEnableResponse(entityModel, wifiOffEnable, isChecked);
        } else {
            activity.wifiSwitchBusy = false;
        }
    }
}
