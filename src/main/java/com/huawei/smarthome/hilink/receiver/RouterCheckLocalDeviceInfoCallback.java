package com.huawei.smarthome.hilink.receiver;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.HilinkDeviceManager;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * device callback
 */
final class RouterCheckLocalDeviceInfoCallback implements ResponseCallback4 {
    final RouterCheckReceiver receiver;

    RouterCheckLocalDeviceInfoCallback(RouterCheckReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onResponse(BaseEntityModel modelObj) {
        // Not device info: count a retry and post a message delayed by 3000 ms. The fifth failure
        // in a row resets the count and posts nothing, so at most four delayed messages go out per
        // run of failures.
        if (!(modelObj instanceof DeviceInfoEntityModel)) {
            Message message = Message.obtain();
            message.what = 1021;
            RouterCheckReceiver.requestCount++;
            if (RouterCheckReceiver.requestCount == 5) {
                RouterCheckReceiver.requestCount = 0;
                return;
            }
            receiver.handler.sendMessageDelayed(message, 3000);
            return;
        }

        // Any device-info response ends the retry run.
        RouterCheckReceiver.requestCount = 0;
        DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) modelObj;
        DeviceInfoEntityModel.SmartDevInfo smartDevInfo = deviceInfoEntityModel.getSmartDevInfo();
        if (smartDevInfo == null) {
            return;
        }

        String nowId = smartDevInfo.getDevId();
        // The cached ID from HilinkDeviceManager is compared with the ID in the response.
        String oldId = HilinkDeviceManager.getInstance().getCache();
        FileLogger.writeLog(Log.INFO, "RouterCheckReceiver", FileLogger.joinArgs("gatewayId:",
                CommonLibUtils.formatStringByStar(nowId)));
        FileLogger.writeLog(Log.INFO, "RouterCheckReceiver", FileLogger.joinArgs("deviceId:",
                CommonLibUtils.formatStringByStar(oldId)));

        // Equal IDs, including both null, mean the known router: switch to local and send 500010.
        if (TextUtils.equals(oldId, nowId)) {
            HiLinkBaseActivity.setIsNeedShowHint(false);
            HomeDeviceManager.switchToLocal();
            App.getInstance().dispatchMessage(500010);
            return;
        }

        // While reconnecting, a mismatch is only logged and nothing switches.
        if (HiLinkBaseActivity.isReconnecting()) {
            FileLogger.writeLog(Log.INFO, "RouterCheckReceiver",
                    FileLogger.joinArgs("local:", HomeDeviceManager.isbLocal()));
            return;
        }

        // Switch to remote only when both IDs are known and differ.
        if (TextUtils.isEmpty(oldId) || TextUtils.isEmpty(nowId)) {
            return;
        }

        HomeDeviceManager.switchToRemote();
    }
}
