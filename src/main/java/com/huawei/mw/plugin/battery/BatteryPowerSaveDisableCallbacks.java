/*
 * Callbacks for turning power saving off after Wi-Fi off was enabled. Success frees and unchecks
 * the power switch, unlocks the Wi-Fi switch and stores powersavingswitch 0; whatever that answer
 * says, it then sets the dial-up idle time to 600 and recomputes the tip. Failure frees the switch
 * and puts it back on.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.ResponseCallback4;
import cafebabe.SmsCallbacks;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalStorageSetItemIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class BatteryPowerSaveDisableCallbacks
        implements SmsCallbacks {
    final BatteryActivity activity;

    BatteryPowerSaveDisableCallbacks(BatteryActivity paramBatteryActivity) {
        activity = paramBatteryActivity;
    }

    @Override
    public final void onSmsSent() {
        activity.powerSwitchBusy = false;
        activity.powerSaveSwitch.setChecked(false);
        activity.wifiSwitch.setButtonEnabled(true);
        activity.wifiSwitch.setEnabled(true);
        GlobalStorageSetItemIoEntityModel localGlobalStorageSetItemIoEntityModel = new GlobalStorageSetItemIoEntityModel();
        localGlobalStorageSetItemIoEntityModel.setSettingList(BatteryActivity.buildPowerSaveSettingList(0));
        activity.mEntity.sendGlobalStorageSetItem(localGlobalStorageSetItemIoEntityModel, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel entityModel) {
                // The idle time is 600 here against 300 when saving is turned on; the tip updates
                // only if this write succeeds.
                activity.setDisconnectNetTime(600, new SmsCallbacks() {
                    @Override
                    public final void onSmsSent() {
                        activity.updateBatteryTip();
                    }

                    @Override
                    public final void onSmsFailed() {
                    }
                });
            }
        });
    }

    @Override
    public final void onSmsFailed() {
        activity.powerSwitchBusy = false;
        activity.powerSaveSwitch.setChecked(true);
    }
}
