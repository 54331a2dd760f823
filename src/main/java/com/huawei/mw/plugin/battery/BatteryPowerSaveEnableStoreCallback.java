/*
 * Answer to storing powersavingswitch 1: whatever it says, the dial-up idle time is then set to
 * 300, and on success the tip is recomputed with the new switch state.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.ResponseCallback4;
import cafebabe.SmsCallbacks;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class BatteryPowerSaveEnableStoreCallback
        implements ResponseCallback4 {
    final BatteryActivity activity;

    BatteryPowerSaveEnableStoreCallback(BatteryActivity paramBatteryActivity) {
        activity = paramBatteryActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        activity.setDisconnectNetTime(300, new SmsCallbacks() {
            @Override
            public final void onSmsSent() {
                activity.updateBatteryTip();
            }

            @Override
            public final void onSmsFailed() {
            }
        });
    }
}
