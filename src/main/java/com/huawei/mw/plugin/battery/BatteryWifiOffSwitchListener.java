/*
 * Listener for the Wi-Fi off switch: asks setWifiOffEnable for 1 when checked or 0 when unchecked,
 * passing the opposite state to restore on failure.
 */
package com.huawei.mw.plugin.battery;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class BatteryWifiOffSwitchListener
        implements SlipButtonView.OnChangedListener {
    final BatteryActivity activity;

    BatteryWifiOffSwitchListener(BatteryActivity paramBatteryActivity) {
        activity = paramBatteryActivity;
    }

    @Override
    public final void onChanged(boolean paramBoolean) {
        Boolean.valueOf(paramBoolean);
        // Changes are ignored while busy; BatteryWifiSettingsReadCallback, BatteryWifiOffSwitchSaveCallback or setWifiOffEnableResponse clear
        // the flag again.
        if (activity.wifiSwitchBusy) {
            return;
        }
        activity.wifiSwitchBusy = true;
        if (paramBoolean) {
            activity.setWifiOffEnable(1, false);
        } else {
            activity.setWifiOffEnable(0, true);
        }
    }
}
