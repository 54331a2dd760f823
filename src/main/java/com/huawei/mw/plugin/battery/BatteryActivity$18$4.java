/*
 * Callbacks for the Wi-Fi off step when the power switch is turned on: success continues with
 * enablePowerSaveSwitch, and failure frees the switch and unchecks it.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.SmsCallbacks;

final class BatteryActivity$18$4 implements SmsCallbacks {
    final BatteryActivity$18 listener;

    BatteryActivity$18$4(BatteryActivity$18 param18) {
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
