package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class MqttEventHandler implements ResultCallback18<Object> {
    final MqttManager manager;

    MqttEventHandler(MqttManager mqttManager) {
        this.manager = mqttManager;
    }

    @Override
    public final void onResult(String event, String payload, Object data) {
        Logger4.info(true, "MqttManager", "Event:", event);
        // An empty event reaches neither the global callback nor any client.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        // The global device callback gets every non-empty event before the per-topic clients.
        this.manager.deviceCallback.onResult(event, payload, data);
        List list = (List) this.manager.deviceTopics.get(event);
        if (list == null || list.isEmpty()) {
            return;
        }
        Iterator it = list.iterator();
        ArrayList failedList = null;
        while (it.hasNext()) {
            String topics = (String) it.next();
            DeviceRequest request = (DeviceRequest) this.manager.callbacks.get(topics);
            if (request != null) {
                // Clients whose remote call fails are collected and unregistered after the loop,
                // so the topic list is not changed while it is being iterated.
                try {
                    request.notifyEvent("MqttManager", 0, event, payload);
                } catch (RemoteException e) {
                    Logger4.error("MqttManager", "broadcast, RemoteException happen: ", topics);
                    if (failedList == null) {
                        failedList = new ArrayList();
                    }
                    failedList.add(topics);
                }
                // Logged for every registered client, including ones whose call just failed.
                Logger4.info(true, "MqttManager", "response to:", topics);
            }
        }
        if (failedList != null) {
            Iterator it2 = failedList.iterator();
            while (it2.hasNext()) {
                this.manager.unregisterDevice((String) it2.next());
            }
        }
    }
}
