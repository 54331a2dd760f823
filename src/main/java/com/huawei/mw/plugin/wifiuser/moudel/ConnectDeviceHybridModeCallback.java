package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.HybridModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class ConnectDeviceHybridModeCallback implements ResponseCallback4 {
    final ConnectDeviceActivity activity;

    ConnectDeviceHybridModeCallback(ConnectDeviceActivity connectDeviceActivity) {
        this.activity = connectDeviceActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // On failure, the hybrid flag keeps its previous value. The refresh message is still sent
        // so the refresh continues.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            // refreshHandler may be null, so it is checked before each send.
            if (this.activity.refreshHandler != null) {
                this.activity.refreshHandler.sendEmptyMessage(0);
            }
            return;
        }
        // A successful response of any other type leaves the flag unchanged.
        if (baseEntityModel instanceof HybridModel) {
            this.activity.hybridCheckEnabled = ((HybridModel) baseEntityModel).isHybrid();
            ConnectDeviceActivity connectDeviceActivity = this.activity;
            FileLogger.writeLog(4, "ConnectDeviceActivity", FileLogger.joinArgs("HybridMode:", Boolean.valueOf(connectDeviceActivity.hybridCheckEnabled)));
        }
        if (this.activity.refreshHandler != null) {
            this.activity.refreshHandler.sendEmptyMessage(0);
        }
    }
}
