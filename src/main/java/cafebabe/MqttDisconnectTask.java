/*
 * Logs, then asks the MQTT client reached through the DeviceControl singleton's channel to
 * disconnect, logging a warning when disconnect returns false.
 */
package cafebabe;

/**
 * Request disconnect mqtt.
 */
final class MqttDisconnectTask implements Runnable {
    final MqttManager manager;

    MqttDisconnectTask(MqttManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        Logger4.info(true, "MqttManager", " Runnable disconnect mqtt");
        if (!DeviceControl.getInstance().mqttChannel.mqttClient.disconnect()) {
            Logger4.warn(true, "MqttControlChannel", "disconnectMqtt fail");
        }
    }
}
