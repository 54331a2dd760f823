package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Handles the disconnect ack for a NanPairingManager. Only code 0 acts: it calls updateCurrentState on
 * the connection, then reports -1 with empty strings to callback. Other codes are only logged, and
 * callback is not called.
 */
public final class DisconnectAckListener implements DeviceEventListener2 {
    final ResultCallback callback;
    final NanPairingManager connection;

    public DisconnectAckListener(NanPairingManager owner, ResultCallback callback2) {
        this.connection = owner;
        this.callback = callback2;
    }

    @Override
    public final void onDisconnectAck(int errCode, AckMessage response) {
        LogUtil2.info(true, NanPairingManager.TAG, "receive DisconnectCommand ack, code is ", Integer.valueOf(errCode));
        if (errCode == 0) {
            NanPairingManager.updateCurrentState(this.connection);
            ResultCallback resultCallback17 = this.callback;
            if (resultCallback17 != null) {
                resultCallback17.onResult(-1, "", "");
            } else {
                LogUtil2.warn(true, NanPairingManager.TAG, "callback is null ");
            }
        }
    }

    /**
     * Models are ignored by this listener.
     */
    @Override
    public final void onModelReceived(BaseEntityModel model) {
    }
}
