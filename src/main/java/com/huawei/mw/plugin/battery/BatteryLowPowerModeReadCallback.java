/*
 * Answer to the low-power-mode read: powerSaveMode 1 checks the power switch and any other value
 * unchecks it, the Wi-Fi switch follows wifiOffEnabled, and then the page is redrawn.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceLpmPowerSaveModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class BatteryLowPowerModeReadCallback
        implements ResponseCallback4 {
    final BatteryActivity activity;

    BatteryLowPowerModeReadCallback(BatteryActivity paramBatteryActivity) {
        activity = paramBatteryActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        // A null answer or a model of another type is ignored, so this path draws nothing.
        if ((entityModel instanceof DeviceLpmPowerSaveModel)) {
            DeviceLpmPowerSaveModel powerSaveModel = (DeviceLpmPowerSaveModel)entityModel;
            if (powerSaveModel.powerSaveMode == 1) {
                activity.powerSaveSwitch.setChecked(true);
            } else {
                activity.powerSaveSwitch.setChecked(false);
            }
            Integer.valueOf(powerSaveModel.powerSaveMode);
            activity.wifiSwitch.setChecked(BatteryActivity.wifiOffEnabled);
            activity.updateBatteryViewMessage();
        }
    }
}
