/*
 * Answer to a low-power-mode change. It always frees the power switch first, then keeps the
 * requested state and marks a Wi-Fi reconnect as pending on success, or flips the switch back on
 * failure or null.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class BatteryLowPowerModeSetCallback
        implements ResponseCallback4 {
    final BatteryActivity activity;

    final boolean enabled;

    BatteryLowPowerModeSetCallback(BatteryActivity paramBatteryActivity, boolean paramBoolean) {
        activity = paramBatteryActivity;
        enabled = paramBoolean;
    }

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        activity.powerSwitchBusy = false;
        if ((entityModel != null) &&
                (entityModel.errorCode == 0)) {
            Boolean.valueOf(enabled);
            activity.powerSaveSwitch.setChecked(enabled);
            // beforeReconnectWifiDoSomething runs now; reconnectExistConfig follows on the next
            // Wi-Fi disconnect.
            activity.beforeReconnectWifiDoSomething();
            activity.reconnectPending = true;
        } else {
            Boolean.valueOf(enabled);
            activity.powerSaveSwitch.setChecked(!enabled);
        }
    }
}
