/*
 * Runnable that the main-thread handler runs to hand a router capability-status response string to
 * MqttService.deliverMessage, keyed by the request id held in the RouterCapStatusCallback that
 * created it.
 */
package cafebabe;

import com.huawei.smarthome.homeservice.MqttService;

final class CapStatusDeliverTask implements Runnable {
    final RouterCapStatusCallback capStatusCallback;
    final String data;

    CapStatusDeliverTask(RouterCapStatusCallback capStatusCallback, String data) {
        this.capStatusCallback = capStatusCallback;
        this.data = data;
    }

    @Override
    public final void run() {
        MqttService.deliverMessage(this.capStatusCallback.requestId, this.data);
    }
}
