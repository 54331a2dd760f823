package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.HybridModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class ConnectDeviceActivity$20 implements ResponseCallback4 {
    final ConnectDeviceActivity this$0;

    ConnectDeviceActivity$20(ConnectDeviceActivity connectDeviceActivity) {
        this.this$0 = connectDeviceActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // On failure, the hybrid flag keeps its previous value. The refresh message is still sent
        // so the refresh continues.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            // refreshHandler may be null, so it is checked before each send.
            if (this.this$0.refreshHandler != null) {
                this.this$0.refreshHandler.sendEmptyMessage(0);
            }
            return;
        }
        // A successful response of any other type leaves the flag unchanged.
        if (baseEntityModel instanceof HybridModel) {
            this.this$0.hybridCheckEnabled = ((HybridModel) baseEntityModel).isHybrid();
            ConnectDeviceActivity connectDeviceActivity = this.this$0;
            FileLogger.writeLog(4, "ConnectDeviceActivity", FileLogger.joinArgs("HybridMode:", Boolean.valueOf(connectDeviceActivity.hybridCheckEnabled)));
        }
        if (this.this$0.refreshHandler != null) {
            this.this$0.refreshHandler.sendEmptyMessage(0);
        }
    }
}
