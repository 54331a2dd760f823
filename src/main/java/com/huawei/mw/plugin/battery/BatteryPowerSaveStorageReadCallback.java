/*
 * Answer to the powersavingswitch read. On code 0 with the expected model, it applies any returned
 * settings through setGlobalStorageModel and redraws. Code 109001 falls back to
 * resetPowerSaveSetting, which writes the item as 0. Other codes, a wrong type or a null answer
 * are only logged or ignored, so this path draws nothing for them.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalStorageSetItemIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

final class BatteryPowerSaveStorageReadCallback
        implements ResponseCallback4 {
    final BatteryActivity activity;

    BatteryPowerSaveStorageReadCallback(BatteryActivity paramBatteryActivity) {
        activity = paramBatteryActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        if (entityModel != null) {
            Integer.valueOf(entityModel.errorCode);
            if (entityModel.errorCode == 0) {
                if ((entityModel instanceof GlobalStorageSetItemIoEntityModel)) {
                    List<GlobalStorageSetItemIoEntityModel.Setting> storageSettingItem =
                            ((GlobalStorageSetItemIoEntityModel)entityModel).getStorageSettingItem();
                    // A null setting list skips the switch update, but the page is still redrawn.
                    if (storageSettingItem != null) {
                        activity.setGlobalStorageModel(storageSettingItem);
                    }
                    activity.updateBatteryViewMessage();
                } else {
                    FileLogger.writeLog(5, "BatteryActivity", FileLogger.formatArgs(new Object[] { "sendStorageItemInter() instanceof error" }));
                }
            } else if (entityModel.errorCode == 109001) {
                activity.resetPowerSaveSetting();
            } else {
                FileLogger.writeLog(6, "BatteryActivity", FileLogger.formatArgs(new Object[] { "response.errorCode not correct" }));
            }
        }
    }
}
