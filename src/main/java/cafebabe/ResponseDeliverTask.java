/*
 * Runnable posted to the main handler that delivers a response string to a given MqttCallback2, or
 * through MqttService.deliverMessage under the request id when no callback was supplied.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.smarthome.homeservice.MqttService;

final class ResponseDeliverTask implements Runnable {
    final MqttCallback2 callback;
    final String requestId;
    final String data;

    ResponseDeliverTask(MqttCallback2 callback, String requestId, String data) {
        this.callback = callback;
        this.requestId = requestId;
        this.data = data;
    }

    @Override
    public final void run() {
        MqttCallback2 mqttCallback = this.callback;
        if (mqttCallback == null) {
            MqttService.deliverMessage(this.requestId, this.data);
            return;
        }
        try {
            mqttCallback.onMessage(this.data);
        } catch (RemoteException e) {
            Logger.printError(true, RouterHelper2.TAG, "doResponse exception");
        }
    }
}
