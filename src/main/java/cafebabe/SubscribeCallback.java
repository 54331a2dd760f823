/*
 * Paho MQTT listener for subscribe calls. It logs success at debug level and failure at error
 * level under the PahoMqttApi tag. It ignores the client, token and throwable.
 */
package cafebabe;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

final class SubscribeCallback implements IMqttActionListener {
    final PahoMqttClient client;

    SubscribeCallback(PahoMqttClient pahoMqttClient) {
        this.client = pahoMqttClient;
    }

    public void onSuccess(IMqttToken iMqttToken) {
        LogUtil2.debug(true, "PahoMqttApi", "mqtt subscribe success");
    }

    public void onFailure(IMqttToken iMqttToken, Throwable th) {
        LogUtil2.error(true, "PahoMqttApi", "mqtt subscribe fail");
    }
}
