/*
 * Routes device property-control commands to one of three channels (local, MQTT or HTTPS) through
 * a single instance built when the class loads. sendDeviceControlCommand validates the device and
 * service, asks getChannel for a channel, and hands the channel a DevicePropertyRequest wrapped
 * around a CommonControlCallback. getChannel tries, in order, local control, a connected MQTT
 * client, then HTTPS when a product name is set. checkMqttConnection reports MQTT state or starts
 * a MqttConnectTask on the shared thread pool. The channel fields are public and non-final, so
 * getChannel null-checks them and reads them on every call.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.Map;

public final class AppManager3 {
    /**
     * Assigned only in the static block below, so getInstance returns the same non-null object
     * from class load onward.
     */
    private static AppManager3 instance;
    private HttpsControlChannel httpsChannel;
    public LocalControlManager3 localChannel;
    public MqttControlChannel mqttChannel;

    /**
     * The manager that holds the channels, under the name the control screens reach them by
     * (channelManager.mqttChannel): this manager itself.
     */
    public final AppManager3 channelManager = this;

    /**
     * Result codes sent to the callback: -4 for an empty deviceId or a serviceId that resolves to
     * no service type, -1 when no channel is usable. A null callback is logged and nothing else
     * happens, since there is no way to report.
     */
    public final void sendDeviceControlCommand(String deviceId, String serviceId, Map<String, ?> properties, ResultCallback<Object> callback) {
        if (callback == null) {
            Logger4.warn(true, "DeviceControlImpl", "sendDeviceControlCommand, callback is null");
        } else if (TextUtils.isEmpty(deviceId)) {
            Logger4.warn(true, "DeviceControlImpl", "sendDeviceControlCommand, invalid deviceId");
            callback.onResult(-4, "invalid deviceId", "");
        } else {
            String serviceType = DeviceUtil.getServiceType(deviceId, serviceId);
            if (TextUtils.isEmpty(serviceType)) {
                Logger4.error(true, "DeviceControlImpl", "serviceId error");
                callback.onResult(-4, "invalid serviceId", "");
                return;
            }
            ControlChannel channel = getChannel(deviceId, serviceId);
            if (channel == null) {
                Logger4.error(true, "DeviceControlImpl", "no available channel");
                callback.onResult(-1, "no available channel", "");
                return;
            }
            Logger4.info(true, "DeviceControlImpl", " control channel is ", channel.getChannelType());
            // The wrapper carries the caller's callback together with the chosen channel type and
            // the requested properties, and it is the callback the channel receives through the
            // request.
            CommonControlCallback commonCallback = new CommonControlCallback(deviceId, serviceId, callback);
            commonCallback.channel = channel.getChannelType();
            commonCallback.characteristics = properties;
            channel.modifyDeviceProperty(new DevicePropertyRequest(deviceId, serviceType, properties, commonCallback));
        }
    }

    public static AppManager3 getInstance() {
        return instance;
    }

    /**
     * Three outcomes: connected reports 0; a connect already in progress reports -1 and starts
     * nothing new; otherwise a MqttConnectTask is started and receives the callback. A null
     * callback is allowed in the first two branches.
     */
    public final void checkMqttConnection(ResultCallback<Object> callback) {
        boolean isConnected;
        PahoMqttClient mqttClient = mqttChannel.mqttClient;
        // A client that was never created counts as disconnected.
        if (mqttClient.client == null) {
            isConnected = false;
        } else {
            isConnected = mqttClient.client.isConnected();
        }
        if (isConnected) {
            if (callback != null) {
                callback.onResult(0, "mqtt is available", null);
            }
            Logger4.info(true, "DeviceControlImpl", "mqtt is available");
        } else if (MqttConnectTask.isConnecting()) {
            Logger4.info(true, "DeviceControlImpl", "mqtt is connecting");
            if (callback != null) {
                callback.onResult(-1, "mqtt is connecting", null);
            }
        } else {
            new MqttConnectTask(mqttChannel, callback).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
        }
    }

    /**
     * Example: local control unavailable for the device, MQTT client disconnected and the product
     * name empty gives null, which sendDeviceControlCommand reports as -1 "no available channel".
     */
    private ControlChannel getChannel(String deviceId, String serviceId) {
        if (localChannel != null && localChannel.isLocalControlAvailable(deviceId, serviceId)) {
            Logger4.info(true, "DeviceControlImpl", "getChannel local control");
            return localChannel;
        } else if (mqttChannel != null) {
            PahoMqttClient mqttClient = mqttChannel.mqttClient;
            boolean isConnected = false;
            if (mqttClient.client != null) {
                if (mqttClient.client.isConnected()) {
                    isConnected = true;
                }
            }
            if (isConnected) {
                Logger4.info(true, "DeviceControlImpl", "getChannel mqtt");
                return this.mqttChannel;
            } else if (httpsChannel == null || TextUtils.isEmpty(AppContextHolder2.getProductName())) {
                Logger4.info(true, "DeviceControlImpl", "getChannel null");
                return null;
            } else {
                Logger4.info(true, "DeviceControlImpl", "getChannel https");
                return httpsChannel;
            }
        } else if (httpsChannel == null || TextUtils.isEmpty(AppContextHolder2.getProductName())) {
            Logger4.info(true, "DeviceControlImpl", "getChannel null");
            return null;
        } else {
            Logger4.info(true, "DeviceControlImpl", "getChannel https");
            return httpsChannel;
        }
    }

    /**
     * Private, so the static block is the only place an instance is made; all three channels are
     * created here.
     */
    private AppManager3() {
        httpsChannel = new HttpsControlChannel();
        mqttChannel = new MqttControlChannel();
        localChannel = new LocalControlManager3();
    }

    static {
        AppManager3 appManagerImpl = new AppManager3();
        instance = appManagerImpl;
    }

    /**
     * Delegates directly to QuickMenuUtil.getDeviceContent.
     */
    public static ScanFilter2 convertDeviceEntity(HiLinkDeviceEntity devEntity) {
        return QuickMenuUtil.getDeviceContent(devEntity);
    }
}
