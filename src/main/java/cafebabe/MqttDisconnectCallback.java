/*
 * Handles the result of an MQTT disconnect. On success it broadcasts a disconnect intent through
 * the client, carrying reason 99. A failure is only logged and sends no intent, so listeners hear
 * nothing when a disconnect fails.
 */
package cafebabe;

import android.content.Intent;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

final class MqttDisconnectCallback implements IMqttActionListener {
    final PahoMqttClient client;

    MqttDisconnectCallback(PahoMqttClient pahoMqttClient) {
        this.client = pahoMqttClient;
    }

    @Override // org.eclipse.paho.client.mqttv3.IMqttActionListener
    public final void onSuccess(IMqttToken iMqttToken) {
        LogUtil2.debug(true, "PahoMqttApi", "mqtt disconnect success");
        Intent intent = new Intent("LOGIN/TOPIC/PAHO_DISCONNECT");
        intent.putExtra("mqtt_disconnect_reason", 99);
        PahoMqttClient.dispatchIntent(this.client, intent);
    }

    @Override // org.eclipse.paho.client.mqttv3.IMqttActionListener
    public final void onFailure(IMqttToken iMqttToken, Throwable th) {
        LogUtil2.error(true, "PahoMqttApi", "mqtt disconnect fail");
    }
}
