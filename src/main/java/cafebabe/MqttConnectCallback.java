/*
 * Handles the result of an MQTT connect. On success it subscribes using the client's host field
 * and broadcasts a connected intent through the client. On failure it only logs the error.
 */
package cafebabe;

import android.content.Intent;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

final class MqttConnectCallback implements IMqttActionListener {
    final PahoMqttClient client;

    MqttConnectCallback(PahoMqttClient pahoMqttClient) {
        this.client = pahoMqttClient;
    }

    @Override // org.eclipse.paho.client.mqttv3.IMqttActionListener
    public final void onSuccess(IMqttToken iMqttToken) {
        LogUtil2.debug(true, "PahoMqttApi", "mqtt connect success.");
        this.client.subscribe(this.client.host);
        Intent intent = new Intent("LOGIN/TOPIC/CONNECTED");
        PahoMqttClient pahoMqttClient = this.client;
        PahoMqttClient.dispatchIntent(pahoMqttClient, intent);
        // Both outcomes end with this call, so it runs once for each finished connect attempt,
        // whether or not it succeeded.
        PahoMqttClient.onConnectAttemptEnded(this.client);
    }

    @Override // org.eclipse.paho.client.mqttv3.IMqttActionListener
    public final void onFailure(IMqttToken iMqttToken, Throwable th) {
        LogUtil2.error(true, "PahoMqttApi", "mqtt connect fail, onFailure some errors occur.");
        PahoMqttClient.onConnectAttemptEnded(this.client);
    }
}
