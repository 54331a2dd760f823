/*
 * Listener for the power-save switch. Changes are ignored while a request chain runs; otherwise
 * the switch is marked busy and the change goes to the low-power-mode path when
 * powerSaveModeEnabled, or to the Wi-Fi off chain when turned on and to disablePowerSaveSwitch
 * when turned off.
 */
package com.huawei.mw.plugin.battery;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class BatteryPowerSaveSwitchListener implements SlipButtonView.OnChangedListener {
    final BatteryActivity activity;

    BatteryPowerSaveSwitchListener(BatteryActivity paramBatteryActivity) {
        activity = paramBatteryActivity;
    }

    @Override
    public final void onChanged(boolean paramBoolean) {
        if (activity.powerSwitchBusy) {
            return;
        }
        activity.powerSwitchBusy = true;
        Boolean.valueOf(paramBoolean);
        if (BatteryActivity.powerSaveModeEnabled) {
            activity.setPowerSaveMode(paramBoolean);
            return;
        }
        if (paramBoolean) {
            activity.enableWifiOffMode(new BatteryPowerSaveWifiOffCallbacks(this));
        } else {
            activity.disablePowerSaveSwitch();
        }
    }
}
