/*
 * Callbacks for the Wi-Fi off step when the power switch is turned on: success continues with
 * enablePowerSaveSwitch, and failure frees the switch and unchecks it.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.SmsCallbacks;

final class BatteryPowerSaveWifiOffCallbacks implements SmsCallbacks {
    final BatteryPowerSaveSwitchListener listener;

    BatteryPowerSaveWifiOffCallbacks(BatteryPowerSaveSwitchListener param18) {
        listener = param18;
    }

    @Override
    public final void onSmsSent() {
        listener.activity.enablePowerSaveSwitch();
    }

    @Override
    public final void onSmsFailed() {
        listener.activity.powerSwitchBusy = false;
        listener.activity.powerSaveSwitch.setChecked(false);
    }
}
