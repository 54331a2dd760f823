/*
 * Answer to the Wi-Fi off write from setWifiOffEnableResponse. The switch is freed first in every
 * case. On success the switch shows the new state, the opposite of isChecked, the tip is
 * recomputed and a reconnect is marked pending; on failure or null the switch goes back to
 * isChecked.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class BatteryWifiOffSwitchSaveCallback
        implements ResponseCallback4 {
    final BatteryActivity activity;

    final boolean isChecked;

    BatteryWifiOffSwitchSaveCallback(BatteryActivity paramBatteryActivity, boolean paramBoolean) {
        activity = paramBatteryActivity;
        isChecked = paramBoolean;
    }

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        activity.wifiSwitchBusy = false;
        if ((entityModel != null) &&
                (entityModel.errorCode == 0)) {
            // For example, a request to enable carries isChecked false, so success leaves the
            // switch checked.
            activity.wifiSwitch.setChecked(!isChecked);
            activity.updateBatteryTip();
            activity.beforeReconnectWifiDoSomething();
            activity.reconnectPending = true;
        } else {
            FileLogger.writeLog(6, "BatteryActivity", FileLogger.formatArgs(new Object[] { "setWifiOffEnableResponse() setWlanBasicSettings--onResponse fail" }));
            activity.wifiSwitch.setChecked(isChecked);
        }
    }
}
