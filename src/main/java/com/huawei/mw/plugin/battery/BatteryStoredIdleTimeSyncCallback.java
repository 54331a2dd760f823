/*
 * Answer to the dial-up idle-time write made by setGlobalStorageModel; it reads the error code but
 * changes no state, so the switches stay as already set.
 */
package com.huawei.mw.plugin.battery;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class BatteryStoredIdleTimeSyncCallback
        implements ResponseCallback4 {
    final BatteryActivity activity;

    BatteryStoredIdleTimeSyncCallback(BatteryActivity paramBatteryActivity) {
        activity = paramBatteryActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        if (entityModel != null) {
            new StringBuilder().append(entityModel.errorCode).toString();
        }
    }
}
