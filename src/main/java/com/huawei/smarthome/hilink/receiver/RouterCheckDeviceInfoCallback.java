package com.huawei.smarthome.hilink.receiver;

import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * device callback
 */
final class RouterCheckDeviceInfoCallback implements ResponseCallback4 {
    @Override
    public final void onResponse(BaseEntityModel modelObj) {
        // A null model or a non-zero errorCode is only logged. 100003 is sent only on success.
        if (modelObj == null || modelObj.errorCode != 0) {
            FileLogger.writeLog(Log.WARN, "RouterCheckReceiver",
                    FileLogger.joinArgs("getDeviceInfo response fail"));
            return;
        }
        App.getInstance().dispatchMessage(100003);
    }
}
