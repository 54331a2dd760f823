/*
 * Adapts device event replies for a ControlCallback. A raw acknowledgement code is wrapped in an
 * otherwise empty BaseEntityModel, while a received entity is passed on unchanged, so the caller
 * gets one response type either way.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

final class ControlSendCallback implements DeviceEventListener2 {
    final ControlCallback callback;
    final int messageId;
    final NanPairingManager manager;

    @Override
    public final void onIdentifyResult(int i, AckMessage ackMessage) {
        Logger4.info(true, NanPairingManager.TAG, "sendMessage messageId ", Integer.valueOf(this.messageId), " code is ", Integer.valueOf(i));
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        baseEntityModel.setErrorCode(i);
        this.callback.onResponse(baseEntityModel);
    }

    ControlSendCallback(NanPairingManager nanPairingManager, int i, ControlCallback controlCallback) {
        this.manager = nanPairingManager;
        this.messageId = i;
        this.callback = controlCallback;
    }

    @Override
    public final void onEntityReceived(BaseEntityModel baseEntityModel) {
        this.callback.onResponse(baseEntityModel);
    }
}
