/*
 * Keeps the bookkeeping that decides when the MQTT connection should be up: which clients
 * registered callbacks, and which topics each subscribes to, indexed both by client and by topic.
 * registerCallback updates the maps and posts a connect task; unregisterCallback and
 * unregisterDevice remove entries and, once no topic has a client left, clear all callbacks and
 * schedule a disconnect 30 s later. Connect and disconnect run as Runnables on a main-looper
 * Handler, and each call cancels both pending tasks before posting, so the latest request wins.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * mqtt管理器
 */
public final class MqttManager {
    private static final Object lock = new Object();

    private static final MqttManager instance = new MqttManager();

    /**
     * Bound to the main looper, so connectTask and disconnectTask run on the main thread, one at a
     * time.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 所有注册接收消息回调的客户端
     */
    public Map<String, CommCallback> callbacks
        = new ConcurrentHashMap<String, CommCallback>(10);

    /**
     * 每个topic关联的客户端列表
     */
    public Map<String, List<String>> deviceTopics
        = new ConcurrentHashMap<String, List<String>>(10);

    /**
     * 每个客户端订阅的topic列表
     */
    public Map<String, List<String>> topicSubscriptions
        = new ConcurrentHashMap<String, List<String>>(10);

    ResultCallback18<Object> deviceCallback = new DeviceEventListener();

    private ResultCallback18<Object> loginCallback
        = new MqttEventHandler(this);

    /**
     * Also posted by LoginResultCallback2 after a successful login, using the same
     * cancel-then-post sequence.
     */
    public Runnable connectTask = new MqttConnectRunnable(this);

    public Runnable disconnectTask = new MqttDisconnectTask(this);


    /**
     * MqttManager
     */
    private MqttManager() {
        // Routes the MQTT channel events (DeviceController dispatch) to this manager's MqttEventHandler.
        DeviceControl.getInstance().mqttChannel.requestManager.callback = loginCallback;
    }

    /**
     * 注册设备联接事件及回调
     *
     * @param clientId 客户端id
     * @param topics 客户端订阅的topic
     * @param callback topic关联的客户端
     */
    public final void registerCallback(String clientId, List<String> topics,
        CommCallback callback) {
        if (!TextUtils.isEmpty(clientId) && topics != null &&
            !topics.isEmpty() && callback != null) {
            callbacks.put(clientId, callback);
            // The client's previous topic list, or null on first registration; it is compared with
            // the new list so only the difference touches deviceTopics. Example: old [a, b], new
            // [b, c] unlinks the client from a, links it to c and leaves b alone.
            List<String> nextTopics = topicSubscriptions.get(clientId);
            if (nextTopics != null) {
                List<String> deleteTopics = new ArrayList<String>(nextTopics);
                deleteTopics.removeAll(topics);
                for (String topic : deleteTopics) {
                    if (!TextUtils.isEmpty(topic)) {
                        List<String> deviceIds
                            = deviceTopics.get(topic);
                        if (deviceIds != null) {
                            deviceIds.remove(clientId);
                            if (deviceIds.isEmpty()) {
                                deviceTopics.remove(topic);
                            }
                        }
                    }
                }
            }
            // Stored as a copy, so later changes to the caller's list do not alter it.
            topicSubscriptions.put(clientId, new ArrayList<String>(topics));

            List<String> copyTopics = new ArrayList<String>(topics);
            if (nextTopics != null) {
                copyTopics.removeAll(nextTopics);
            }
            for (String topic : copyTopics) {
                if (!TextUtils.isEmpty(topic)) {
                    List<String> deviceIds
                        = deviceTopics.get(topic);
                    if (deviceIds == null) {
                        deviceIds = new ArrayList<String>(10);
                        deviceTopics.put(topic, deviceIds);
                    }
                    // Avoids listing the same client twice under one topic.
                    if (!deviceIds.contains(clientId)) {
                        deviceIds.add(clientId);
                    }
                }
            }
            LogUtil2.info(true, "MqttManager", "connectMqtt");
            // Cancelling the disconnect here means a registration within 30 s of the last
            // unregister keeps the connection up.
            mainHandler.removeCallbacks(connectTask);
            mainHandler.removeCallbacks(disconnectTask);
            mainHandler.post(connectTask);
            LogUtil2.info(true, "MqttManager",
                "registerEventCallback:", clientId);
        }
    }

    /**
     * 清除设备联接事件及其回调
     *
     * @param clientId 客户端ID
     * @param topics 客户端订阅的topic
     */
    public final void unregisterCallback(String clientId, List<String> topics) {
        if (!TextUtils.isEmpty(clientId) && topics != null
            && !topics.isEmpty()) {
            List<String> deviceTopicList
                = topicSubscriptions.get(clientId);
            if (deviceTopicList != null) {
                // Edits the stored list in place; the client and its callback are forgotten only
                // once it has no topics left.
                deviceTopicList.removeAll(topics);
                if (deviceTopicList.isEmpty()) {
                    topicSubscriptions.remove(clientId);
                    callbacks.remove(clientId);
                }
            }
            // Each passed topic is unlinked from the client even when topicSubscriptions held no
            // entry for it.
            for (String topic : topics) {
                if (!TextUtils.isEmpty(topic)) {
                    List<String> deviceIds
                        = deviceTopics.get(topic);
                    if (deviceIds != null) {
                        deviceIds.remove(clientId);
                        if (deviceIds.isEmpty()) {
                            deviceTopics.remove(topic);
                        }
                    }
                }
            }
            // An empty deviceTopics means no client subscribes to anything, so every remaining
            // callback is dropped.
            boolean removAll = deviceTopics.isEmpty();
            if (removAll) {
                callbacks.clear();
                LogUtil2.info(true, "MqttManager",
                    "disconnectMqttDelay");
                mainHandler.removeCallbacks(connectTask);
                mainHandler.removeCallbacks(disconnectTask);
                // Delayed by 30000 ms instead of run at once, giving a new registration time to
                // cancel it.
                mainHandler.postDelayed(disconnectTask, 30000L);
                LogUtil2
                    .info(true, "MqttManager",
                        "unregisterEventCallback:", clientId, ", all clear");
                return;
            }
            LogUtil2
                .info(true, "MqttManager",
                    "unregisterEventCallback:", clientId);
        }
    }


    public static MqttManager getInstance() {
        return instance;
    }

    /**
     * 删除客户端
     * @param clientId 客户端ID
     */
    public final void unregisterDevice(String clientId) {
        // With no recorded subscriptions topics is null, and unregisterCallback then does nothing.
        List<String> topics = topicSubscriptions.get(clientId);
        // 传入副本，避免在清除过程中清空正在遍历的列表
        unregisterCallback(clientId, topics == null ? null : new ArrayList<String>(topics));
    }
}
