package cafebabe;

import org.json.JSONObject;

/**
 * Sends one key-agreement message of the device's end-to-end session over MQTT; the reply goes
 * back to the session manager through StsMessageCallback2.
 */
final class SessionDataTask implements Runnable {
    final SecurityMqttControl control;
    final JSONObject sessionData;
    final ModifyDevicePropertyEntity2 propertyEntity;

    SessionDataTask(SecurityMqttControl control, JSONObject data, ModifyDevicePropertyEntity2 entity) {
        this.control = control;
        this.sessionData = data;
        this.propertyEntity = entity;
    }

    @Override
    public final void run() {
        SecurityMqttControl.sendStsDevice(this.propertyEntity, this.sessionData.toString(), new StsMessageCallback2(this));
    }
}
