package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Records whether host info can be changed, as the string "true" or "false" under "change_info".
 */
final class MbbConnectedUserChangeInfoCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserChangeInfoCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    /**
     * Every response ends in onChangeInfoChecked, including null or failed ones. Anything but a
     * successful model that reports support stores "false".
     */
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel && baseEntityModel.errorCode == 0) {
            FileLogger.writeLog(4, this.activity.TAG, FileLogger.joinArgs(new Object[]{"getSystemDevCapacity suc"}));
            if (((GlobalModuleSwitchIoEntityModel) baseEntityModel).isSupportChangeInfo()) {
                EntityCache.putString("change_info", "true");
                this.activity.doInitComplete();
                return;
            }
        }
        EntityCache.putString("change_info", "false");
        this.activity.doInitComplete();
    }
}
