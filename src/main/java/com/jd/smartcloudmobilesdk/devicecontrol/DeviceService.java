/*
 * Keeps a MessageConnection open for device state and relays its replies to the app through local
 * broadcasts. Commands arrive as start intents: NETWORK_STATUS reconnects, OPEN_SERVICE runs the
 * connection's start task and creates the broadcaster, and GET_SUB_SNAPSHOT and UNSUB_SNAPSHOT
 * send a subscribe or unsubscribe for a feed on the executor. As the ConnectionListener it builds
 * the auth and command messages and parses replies in readMsg. readMsg answers the auth reply with
 * a heartbeat, resubscribes on each heartbeat reply while D_DETAIL is set, and rebroadcasts
 * subscription replies as INIT_MSG and pushes as MESSAGE_ACTION.
 */
package com.jd.smartcloudmobilesdk.devicecontrol;

import smartcloud.internal.core.devicecontrol.MessageConnection;
import smartcloud.internal.core.util.LocalBroadcaster;
import smartcloud.internal.core.util.TaskExecutor;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.utils.JLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备controller连接service
 *
 */
public class DeviceService extends Service implements MessageConnection.ConnectionListener {

    public LocalBroadcaster broadcaster;

    public static final String NETWORK_STATUS = "network_status";
    public static final String OPEN_SERVICE = "open_service";
    public static final String UNSUB_SNAPSHOT = "unsub_snapshot";
    public static final String GET_SUB_SNAPSHOT = "sub_snapshot";
    public static final String auth = "auth";
    public static final String MESSAGE_ACTION = "message_ACTION";
    public static final String INIT_MSG = "init_msg";

    /**
     * True after a subscribe and false after an unsubscribe. While it is set, readMsg sends the
     * subscription again with every heartbeat reply.
     */
    public boolean D_DETAIL;
    public String feedId;

    public MessageConnection connection;
    /**
     * Sequence number written into every outgoing header. readMsg advances it when a reply echoes
     * it and resets it to 100 otherwise.
     */
    public int seq = 100;

    @Override
    public IBinder onBind(Intent intent) {
        // The binder exposes nothing, so clients drive the service only through start intents.
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Android runs onCreate before onStartCommand, so connection exists for every command that
        // getAction handles.
        connection = new MessageConnection(this, this);
    }

    /**
     * 接收传递过来的消息，进行处理
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A null intent is skipped and carries no command.
            getAction(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }


    public class LocalBinder extends Binder {

    }

    public void getAction(Intent intent) {
        String action = intent.getAction();
        // Actions other than these four are ignored.
        if (action.equals(NETWORK_STATUS)) {
            connection.reconnect();
            return;
        } else if (action.equals(OPEN_SERVICE)) {
            Runnable task = connection.startTask;
            TaskExecutor.executor.execute(task);
            // broadcaster is assigned only here, so the rebroadcast cases in readMsg need
            // OPEN_SERVICE to have been handled first.
            broadcaster = LocalBroadcaster.getInstance(this);
        } else if (action.equals(GET_SUB_SNAPSHOT)) {
            sendSubscription(intent, GET_SUB_SNAPSHOT);
        } else if (action.equals(UNSUB_SNAPSHOT)) {
            sendSubscription(intent, UNSUB_SNAPSHOT);
        }
    }

    public final void sendSubscription(Intent intent, final String action) {
        // Kept in a field because readMsg resubscribes with it on heartbeat replies. An empty id
        // returns before D_DETAIL changes.
        feedId = intent.getStringExtra("feed_id");
        if (TextUtils.isEmpty(feedId)) {
            return;
        }
        if (action.equals(UNSUB_SNAPSHOT)) {
            D_DETAIL = false;
        } else if (action.equals(GET_SUB_SNAPSHOT)) {
            D_DETAIL = true;
        }
        // Copied into a final local so the background task sends the id from this call even if a
        // later intent replaces the field.
        final String taskFeedId = feedId;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                connection.sendMessage(connectionMsg(taskFeedId, action));
            }
        };
        TaskExecutor.executor.execute(task);
    }

    @Override
    public void onDestroy() {
        // The flag is set first, so the heartbeat task posted next runs with the connection
        // already marked stopped.
        connection.stopped = true;
        connection.handler.post(connection.heartbeatTask);
        super.onDestroy();
    }

    @Override
    public void readMsg(String message) {
        try {
            JSONObject json = new JSONObject(message);
            String messageCode = json.optJSONObject("header").optString("code");
            int responseSeq = json.optJSONObject("header").optInt("seq");
            // Example: with seq 100, a reply carrying seq 100 moves it to 101, while a reply
            // carrying 57 resets it to 100. Once seq passes 1000, the next reply resets it to 100
            // whatever it carries.
            if (seq > 1000 || responseSeq != seq) {
                seq = 100;
            } else {
                seq++;
            }

            // The auth reply starts the keep-alive. One heartbeat is sent right away, with a
            // reconnect if it cannot be sent, and the heartbeat task is scheduled after
            // heartbeatInterval.
            if (messageCode.equals(auth + "_resp")) {
                String heartbeatMsg = connectionMsg("", "heartbeat");
                boolean sendState = connection.sendMessage(heartbeatMsg);
                if (!sendState) {
                    connection.reconnect();
                }
                connection.handler.postDelayed(connection.heartbeatTask, connection.heartbeatInterval);
                return;
            }

            switch (messageCode) {
                case "heartbeat_resp":
                    if (D_DETAIL) {
                        connection.sendMessage(connectionMsg(feedId, GET_SUB_SNAPSHOT));
                    }
                    // Set only while it is zero, so it keeps the time of the first heartbeat reply
                    // after a subscription reply cleared it.
                    if (connection.lastResponseTime == 0L) {
                        connection.lastResponseTime = System.currentTimeMillis();
                    }
                    break;
                case "sub_snapshot_resp":
                    // The raw message goes out as INIT_MSG under the "sub_snapshot" extra, which
                    // DeviceControlManager.handlerReceiver reads.
                    connection.lastResponseTime = 0L;
                    Intent rIntent = new Intent(INIT_MSG);
                    rIntent.putExtra("sub_snapshot", message);
                    broadcaster.send(rIntent);
                    break;
                case "unsub_snapshot_resp":
                    connection.lastResponseTime = System.currentTimeMillis();
                    break;
                case "snapshot":
                    // Live pushes go out as MESSAGE_ACTION under the "snapshot" extra.
                    Intent intent = new Intent(MESSAGE_ACTION);
                    intent.putExtra("snapshot", message);
                    broadcaster.send(intent);
                    break;

            }
        } catch (JSONException e) {
            // 忽略无法解析的消息
        }

    }

    @Override
    public String connectionMsg(String feedId, String type) {
        // Builds {header:{code, version, device_id, plat, os_version, app, app_version, network,
        // seq}, body:{feed_id}}. The body is an empty object when feedId is empty, as for the
        // heartbeat. HashMap gives no key order, and the JSON object needs none.
        Map<String, Object> headerMap = new HashMap<String, Object>();
        JSONObject objet = new JSONObject();
        headerMap.put("code", type);
        headerMap.put("version", "1.0");
        headerMap.put("device_id", AppManager.getInstance().getDeviceUUID());
        headerMap.put("plat", "android");
        headerMap.put("os_version", Build.VERSION.RELEASE);
        headerMap.put("app", "WeLian");
        headerMap.put("app_version", AppManager.getInstance().getVersionName());
        headerMap.put("network", "wifi");
        // seq is read when the message is built, so it carries the value last set by readMsg.
        headerMap.put("seq", seq);


        JSONObject headerJson = new JSONObject();
        Iterator iterator = headerMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next(); //获取一个map对里面的key/value对采用 Map.Entry
            Object key = entry.getKey();
            Object val = entry.getValue();
            try {
                headerJson.put(key.toString(), val);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONObject bodyJson = new JSONObject();
        try {
            if (!TextUtils.isEmpty(feedId)) {
                bodyJson.put("feed_id", feedId);
            }
            objet.put("header", headerJson);
            objet.put("body", bodyJson);
        } catch (JSONException e) {
            JLog.d("DeviceService", "发送数据失败=======" + e.toString());
            e.printStackTrace();
        }
        JLog.d("DeviceService", "发送数据=======" + objet.toString());
        return objet.toString();
    }

    @Override
    public String initAuth() {
        // Uses the same header as connectionMsg with code "auth". Instead of a feed_id, the body
        // carries sys_id and the user tgt and pin from AppManager.
        Map<String, Object> headerMap = new HashMap<String, Object>();
        headerMap.put("code", auth);
        headerMap.put("version", "1.0");
        headerMap.put("device_id", AppManager.getInstance().getDeviceUUID());
        headerMap.put("plat", "android");
        headerMap.put("os_version", Build.VERSION.RELEASE);
        headerMap.put("app", "WeLian");
        headerMap.put("app_version", AppManager.getInstance().getVersionName());
        headerMap.put("network", "wifi");
        headerMap.put("seq", seq);

        JSONObject headerJson = new JSONObject();
        Iterator iterator = headerMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next(); //获取一个map对里面的key/value对采用 Map.Entry
            Object key = entry.getKey();
            Object val = entry.getValue();
            try {
                headerJson.put(key.toString(), val);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Map<String, Object> bodyMap = new HashMap<String, Object>();
        bodyMap.put("sys_id", 114);
        bodyMap.put("tgt", AppManager.getInstance().getUserTgt());
        bodyMap.put("pin", AppManager.getInstance().getUserPin());

        JSONObject bodyJson = new JSONObject();
        Iterator bodyiterator = bodyMap.entrySet().iterator();
        while (bodyiterator.hasNext()) {
            Map.Entry entry = (Map.Entry) bodyiterator.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            try {
                bodyJson.put(key.toString(), val);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONObject objet = new JSONObject();
        try {
            objet.put("header", headerJson);
            objet.put("body", bodyJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return objet.toString();
    }
}
