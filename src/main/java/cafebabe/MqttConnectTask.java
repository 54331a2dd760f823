package cafebabe;

import android.os.AsyncTask;

/**
 * Connects the MQTT client of a control channel off the main thread and answers the callback;
 * AppManager3.checkMqttConnection starts it when the client is neither connected nor connecting.
 */
public final class MqttConnectTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * The only topic the control channel publishes on; PahoMqttClient.connect needs a non-empty
     * one.
     */
    private static final String COMMAND_TOPIC = "/smartHome/signaltrans/v2/categories/command";
    private static volatile boolean isConnecting = false;
    private final MqttControlChannel channel;
    private final ResultCallback<Object> callback;

    /**
     * Serves AppManager3.checkMqttConnection; the callback may be null.
     */
    public MqttConnectTask(MqttControlChannel channel, ResultCallback<Object> callback) {
        this.channel = channel;
        this.callback = callback;
    }

    /**
     * True while a task is running; AppManager3 then answers "mqtt is connecting".
     */
    public static boolean isConnecting() {
        return isConnecting;
    }

    @Override
    protected void onPreExecute() {
        isConnecting = true;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        isConnecting = true;
        if (channel == null || channel.mqttClient == null) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(channel.mqttClient.connect(AppConfig2.getContext(), COMMAND_TOPIC));
    }

    @Override
    protected void onPostExecute(Boolean isStarted) {
        isConnecting = false;
        boolean ok = isStarted != null && isStarted.booleanValue();
        Logger4.info(true, "DeviceControlImpl", "mqtt connect started: ", Boolean.valueOf(ok));
        if (callback != null) {
            if (ok) {
                callback.onResult(0, "mqtt connect started", null);
            } else {
                callback.onResult(-1, "mqtt connect fail", null);
            }
        }
    }
}
