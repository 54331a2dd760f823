package cafebabe;

import android.content.Intent;

final class IntentRunnable implements Runnable {
    private final MqttMsgDispatcher owner;
    private final Intent intent;

    public IntentRunnable(MqttMsgDispatcher mqttMsgDispatcher, Intent intent2) {
        this.owner = mqttMsgDispatcher;
        this.intent = intent2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MqttMsgDispatcher.handleIntent(this.owner, this.intent);
    }
}
