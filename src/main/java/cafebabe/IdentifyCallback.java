/*
 * Handles the reply to an identify message sent to one device, identified by the stored deviceId.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

final class IdentifyCallback implements DeviceEventListener2 {
    final String deviceId;
    final NanPairingManager owner;

    IdentifyCallback(NanPairingManager nanPairingManager, String str) {
        this.owner = nanPairingManager;
        this.deviceId = str;

    }

    @Override
    public final void onIdentifyResult(int i, AckMessage stationResponse) {
        LogUtil2.info(true, NanPairingManager.TAG, "sendIdentifyToDevice code is ", Integer.valueOf(i));
        // Only code 0 counts as success; other codes are just logged. On success the identify
        // sender thread is stopped first, and then the station response is reported as a
        // discovered device for this deviceId.
        if (i == 0) {
            this.owner.stopSendIdentifyThread();
            NanPairingManager.onDeviceDiscovered(this.owner, stationResponse, this.deviceId);
        }
    }

    @Override
    public final void onEntityReceived(BaseEntityModel baseEntityModel) {
    }
}
