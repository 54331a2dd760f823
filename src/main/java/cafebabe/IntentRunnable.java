/*
 * Runs DeviceController.recvMqttMsg for one stored controller and intent, so a received MQTT
 * message is handled on whichever thread executes this runnable.
 */
package cafebabe;

import android.content.Intent;

final class IntentRunnable implements Runnable {
    private final DeviceController owner;
    private final Intent intent;

    public IntentRunnable(DeviceController mqttMsgDispatcher, Intent intent2) {
        this.owner = mqttMsgDispatcher;
        this.intent = intent2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeviceController.recvMqttMsg(this.owner, this.intent);
    }
}
