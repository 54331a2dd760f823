/*
 * Connects a key-exchange library callback to the device control channel. Outgoing exchange
 * messages go out as a "speke" command for the session's device, the PIN is looked up by device
 * id, and the final result code reaches the caller's callback on a ThreadUtil thread.
 */
package cafebabe;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.ExchangeCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class KeyExchangeCallback implements ExchangeCallback {
    ModifyDevicePropertyEntity2 session;
    ResultCallback<Object> callback;

    /**
     * With a null session both fields stay null, including callback.
     */
    public KeyExchangeCallback(ModifyDevicePropertyEntity2 session, ResultCallback<Object> callback) {
        if (session != null) {
            this.session = session;
            this.callback = callback;
        }
    }

    /**
     * Sends the JSON as a string under "sensitiveParams" with a fresh random request id; the reply
     * goes to a SpekeResultCallback tied to this exchange.
     */
    static void sendExchangeMessage(KeyExchangeCallback exchangeCallback, JSONObject object) {
        ModifyDevicePropertyEntity2 session = exchangeCallback.session;
        String params = object.toString();
        SpekeResultCallback responseCallback = new SpekeResultCallback(exchangeCallback);
        String requestId = UUID.randomUUID().toString();
        String deviceId = session.deviceId;
        Map map = new HashMap<>(10);
        map.put("sensitiveParams", params);
        SecurityMqttControl.getInstance();
        SecurityMqttControl.setDeviceControl(new ServiceCommand(session.status, requestId, deviceId,
                session.gatewayId, "speke"), map, responseCallback);
    }

    @Override
    public final void onFinished(int resultCode) {
        // The key exchange result goes to the caller; 0 (ErrorInfo.SUCCESS) means the device is bound.
        ThreadUtil.execute(() -> {
            if (this.callback != null) {
                this.callback.onResult(resultCode, "", this.session.deviceId);
            }
        });
    }

    @Override
    public final boolean sendMsg(JSONObject message) {
        // Reports success as soon as the send is queued, before it has run.
        ThreadUtil.execute(() -> sendExchangeMessage(this, message));
        return true;
    }

    @Override
    public final String getPin() {
        return SensitiveDeviceManager.getSecretKey(this.session.deviceId);
    }
}
