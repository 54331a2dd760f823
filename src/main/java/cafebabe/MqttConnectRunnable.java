package cafebabe;

final class MqttConnectRunnable implements Runnable {
    final MqttManager manager;

    MqttConnectRunnable(MqttManager mqttManager) {
        this.manager = mqttManager;
    }

    /**
     * The stored manager is not used. The run only asks AppManager3 to check the MQTT connection
     * with the shared login callback.
     */
    @Override
    public final void run() {
        Logger4.info(true, "MqttManager", " Runnable connect mqtt");
        MqttLoginCallback mqttLoginCallback = MqttLoginCallback.INSTANCE;
        AppManager3.getInstance().checkMqttConnection(mqttLoginCallback);
    }
}
