/*
 * Sends device property commands over MQTT. modifyDeviceProperty validates the request, then
 * registers its callback with the DeviceController under a fresh request id and arms a delayed
 * handler message for that id. It then builds a header/body JSON envelope and publishes it, but
 * only if the client is connected. The controller is shared with the Paho client through
 * intentListener, and notifyListener forwards events to the controller's single callback.
 */
package cafebabe;

import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class MqttControlChannel implements ControlChannel {
    /**
     * The field initialiser runs before the constructor body, so the controller already exists
     * when the constructor hands it to the new client.
     */
    public DeviceController requestManager = new DeviceController(this);
    public PahoMqttClient mqttClient;

    @Override
    public final int getChannelType() {
        return 1;
    }

    public final void notifyListener(String str, String str2, Object obj) {
        DeviceController mqttMsgDispatcher = this.requestManager;
        if (mqttMsgDispatcher.callback != null) {
            mqttMsgDispatcher.callback.onResult(str, str2, obj);
        }
    }

    @Override
    public final void modifyDeviceProperty(DevicePropertyRequest request) {
        ResultCallback<Object> callback = request.callback;
        // Without a callback there is no way to report any outcome, so the request is dropped
        // after a warning.
        if (callback == null) {
            LogUtil2.warn(true, "MqttControlChannel", "modifyDeviceProperty input is null");
            return;
        }
        if (!TextUtils.isEmpty(request.deviceId) && !TextUtils.isEmpty(request.propertyName)) {
            PahoMqttClient pahoMqttClient = this.mqttClient;
            // A missing or disconnected client is reported to the caller with code 12, before any
            // callback is registered or any id is created.
            if (pahoMqttClient.client == null || !pahoMqttClient.client.isConnected()) {
                request.callback.onResult(12, "invalid parameter", null);
                return;
            }
            String requestId = UUID.randomUUID().toString();
            String deviceId = request.deviceId;
            DeviceController mqttMsgDispatcher = this.requestManager;
            ResultCallback<Object> requestCallback = request.callback;
            // The callback is stored in the controller's map under the controller's lock, keyed by
            // the UUID that is also sent as the header requestId.
            if (!TextUtils.isEmpty(requestId) && requestCallback != null) {
                synchronized (mqttMsgDispatcher.lock) {
                    mqttMsgDispatcher.callbacks.put(requestId, requestCallback);
                }
                // Pending request times out after 20 seconds.
                Message message = mqttMsgDispatcher.handler.obtainMessage(101, requestId);
                mqttMsgDispatcher.handler.sendMessageDelayed(message, 20000L);
            } else {
                LogUtil2.warn(true, DeviceController.TAG, "uuid or callback is null");
            }
            String propertyName = request.propertyName;
            Map properties = request.properties;
            String accessToken = DataBaseApi.getAccessToken();
            String userId = AppInfoUtil.getUserId();
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(userId)) {
                // Non-empty properties make the request a POST; a null or empty map makes it a
                // GET. Either way the body is never null.
                String method = properties != null && !properties.isEmpty() ? "POST" : "GET";
                String from = "/users/".concat(String.valueOf(userId));
                // For example userId "42", deviceId "d1" and propertyName "switch" give from
                // "/users/42" and to "/devices/d1/services/switch".
                String to = "/devices/" + deviceId + "/services/" + propertyName;
                Map<String, Object> header = new HashMap<>();
                header.put("method", method);
                header.put("accessToken", accessToken);
                header.put("mode", "ACK");
                header.put("requestId", requestId);
                header.put("from", from);
                header.put("to", to);
                header.put("timestamp", CommonLibUtil2.getUtcTimestamp());
                Map<String, Object> payload = new HashMap<>();
                payload.put("header", header);
                payload.put("body", properties == null ? new HashMap<String, Object>(0) : properties);
                PahoMqttClient connectedClient = this.mqttClient;
                // Connection is checked again right before publishing. If the client dropped in
                // the meantime, nothing is sent, the method returns normally and the callback
                // stays registered in the controller.
                if (connectedClient.client != null && connectedClient.client.isConnected()) {
                    byte[] bytes = JSON.toJSONString(payload).getBytes(StandardCharsets.UTF_8);
                    this.mqttClient.publish(bytes, "/smartHome/signaltrans/v2/categories/command");
                }
                return;
            }
            // With no access token or user id, the method returns after only a warning. The
            // callback was already registered above and is not called here.
            LogUtil2.warn(true, "MqttControlChannel", "at or userId is null !!!");
            return;
        }
        LogUtil2.warn(true, "MqttControlChannel", "modifyDeviceProperty parameter be null");
        // Empty device id or property name is reported with code -4. This check runs before
        // connection state, registration or id creation.
        request.callback.onResult(-4, "invalid parameter", null);
    }

    /**
     * Disconnects the MQTT client; true when it was not connected or the disconnect was started.
     */
    public final boolean disconnectMqtt() {
        return this.mqttClient.disconnect();
    }

    public MqttControlChannel() {
        PahoMqttClient pahoMqttClient = new PahoMqttClient();
        this.mqttClient = pahoMqttClient;
        // Points the client's intentListener at the same DeviceController that holds pending
        // callbacks, so the client and this channel share one dispatcher.
        pahoMqttClient.intentListener = this.requestManager;
    }
}
