package cafebabe;

/**
 * The cloud gateway connection of the account (the MQTT link MqttManager keeps).
 */
public final class CloudGatewayHelper {
    private CloudGatewayHelper() {
    }

    /**
     * HmsAccountManager on logout: drops a pending connect and disconnects the cloud MQTT link.
     */
    public static void logoutCloudGateway() {
        MqttManager mqttManager = MqttManager.getInstance();
        mqttManager.mainHandler.removeCallbacks(mqttManager.connectTask);
        mqttManager.mainHandler.post(mqttManager.disconnectTask);
    }
}
