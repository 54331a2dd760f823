/*
 * Result listener for a message sent for NanPairingManager. Received entities are ignored, and
 * each identify result code is logged under the manager's tag.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public final class SendMessageCallback2 implements DeviceEventListener2 {
    final NanPairingManager mPairingManager;

    public SendMessageCallback2(NanPairingManager nanPairingManager) {
        this.mPairingManager = nanPairingManager;
    }

    @Override
    public final void onEntityReceived(BaseEntityModel baseEntityModel) {
    }

    @Override
    public final void onIdentifyResult(int i, AckMessage ackMessage) {
        Logger4.info(true, NanPairingManager.TAG, "sendMessage code is ", Integer.valueOf(i));
        // Code 0 stops the manager's network-config sending thread; any other code changes
        // nothing.
        if (i == 0) {
            this.mPairingManager.stopSendNetworkConfigThread();
        }
    }
}
