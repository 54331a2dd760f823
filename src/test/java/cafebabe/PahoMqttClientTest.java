package cafebabe;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.junit.Test;

/**
 * Cloud messages of the MQTT channel: a message arriving while the queue is full keeps its place.
 */
public class PahoMqttClientTest {
    @Test
    public void messageArrivingOnFullQueueIsQueued() throws Exception {
        PahoMqttClient client = new PahoMqttClient();
        PahoMqttClient.MessageDispatcher dispatcher = new PahoMqttClient.MessageDispatcher(client, (byte) 0);
        Field field = PahoMqttClient.class.getDeclaredField("dispatcher");
        field.setAccessible(true);
        field.set(client, dispatcher);
        PahoMqttClient.MessageCallback callback = client.new MessageCallback((byte) 0);
        for (int i = 0; i <= 50; i++) {
            callback.messageArrived("topic", new MqttMessage(new byte[] {(byte) i}));
        }
        assertEquals(50, dispatcher.messageQueue.size());
        assertEquals(1, dispatcher.messageQueue.peek().getPayload()[0]);
        assertEquals(50, dispatcher.messageQueue.toArray(new MqttMessage[0])[49].getPayload()[0]);
    }
}
