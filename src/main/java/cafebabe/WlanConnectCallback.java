/*
 * Receives the result of approveInboxDevice. On a null model or non-zero errorCode, it clears
 * isRegistering and swaps the pending 60-second fallback for an immediate message 3. The activity
 * then moves on without waiting for the timeout. On success it only logs, and completion is left
 * to the device-added event or the status poll.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

final class WlanConnectCallback implements ResponseListener {
    final DeviceRegisterManager manager;

    WlanConnectCallback(DeviceRegisterManager deviceRegisterManager) {
        this.manager = deviceRegisterManager;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            Logger.printLog(true, DeviceRegisterManager.TAG, "Wlan Connect Device failed");
            this.manager.isRegistering = false;
            if (this.manager.handler != null) {
                this.manager.handler.removeMessages(3);
                this.manager.handler.sendEmptyMessage(3);
                return;
            }
            return;
        }
        String tag = DeviceRegisterManager.TAG;
        Object[] parts = {"Wlan Connect Device succeed"};
        Logger.writeLog(tag, Logger.joinLogParts(parts, "|"));
        Logger.writeLogFile(tag, parts);
    }
}
