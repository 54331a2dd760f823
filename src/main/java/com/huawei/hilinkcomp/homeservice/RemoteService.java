/*
 * Runs an Android service that relays events between a websocket, an MQTT service it binds to, and
 * client callbacks registered through its binder. Every event goes through sendEventMessage onto
 * one handler thread, where MqttHandler delivers it to each registered callback whose event types
 * match, so callbacks see events in the order they were posted. The same thread drives the
 * websocket: removeDevice stores a session and starts a chain of connect attempts 10 seconds
 * apart, WebSocketConnectListener.handleOpen cancels pending retries, handleClose schedules a
 * delayed login event, and clearAll stops it all. Replies from hiLinkService come back through
 * hilinkLoginCallback into handleHiLinkMessage, which matches them by request id to pending
 * requests and builds their response models. The broadcast receiver and the MQTT binding are set
 * up in onCreate and released in onDestroy.
 */
package com.huawei.hilinkcomp.homeservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ActivityRunner;
import cafebabe.ResponseCallback3;
import cafebabe.ActivityRunnerTask;
import cafebabe.BroadcastUtils2;
import cafebabe.CradleConnectionChecker;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.JsonUtil4;
import cafebabe.LoginManager4;
import cafebabe.LoginManager4Task;
import cafebabe.MqttCallback2;
import cafebabe.MqttConnector;
import cafebabe.ResponseCallback4;
import cafebabe.CommunicationCallback;
import cafebabe.RemoteCallback;
import cafebabe.RemoteMessageHandler;
import cafebabe.RemoteRequestManager;
import cafebabe.RemoteService2;
import cafebabe.ThreadPoolHelper;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WeakActivityHandler;
import cafebabe.WebSocketListenerRef;
import cafebabe.BaseUrlProvider;
import cafebabe.CommonUtil2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.DelayStatisticsUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ServiceUtils;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.lib.websocket.RemoteWebSocket;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.home.WanDetectInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.remote.DataMatchEntity;
import com.huawei.hilinkcomp.hilink.entity.model.remote.HilinkResMsgEntity;
import com.huawei.hilinkcomp.hilink.entity.model.remote.HilinkWanStatusEntity;
import com.huawei.hilinkcomp.hilink.entity.model.remote.MqttResHeaderEntity;
import com.huawei.hilinkcomp.hilink.entity.model.remote.MqttResMsgEntity;
import com.huawei.hilinkcomp.homeservice.manager.network.NetWorkUtil;
import com.huawei.hilinkcomp.homeservice.manager.network.SmartConnectionManager;

import java.util.LinkedHashSet;

/**
 * 远程消息服务，负责websocket/mqtt/hilink消息的转发与分发
 */
public class RemoteService extends Service {
    private static final String TAG = "RemoteService";

    /**
     * websocket建立重连的次数
     */
    private static final int RETRY_COUNT_MAX = 3;

    /**
     * websocket重连间隔时间
     */
    private static final int RETRY_DELAY_TIME = 10000;

    /**
     * 重连次数用尽或连接断开后的延时时间
     */
    private static final int OVERSEAS_RETRY_DELAY_TIME = 300000;

    /**
     * websocket建连（含失败后延时重连）处理消息
     */
    private static final int MSG_MQTT_START_CONNECT_DELAY = 2;

    /**
     * websocket重连次数用尽后延时触发hilink登录消息
     */
    private static final int MSG_WEBSOCKET_RETRY_LATER = 4;

    /**
     * 消息通道变更事件处理消息
     */
    private static final int MSG_MQTT_EVENT_CHANGE = 5;

    /**
     * websocket断开后延时触发hilink登录消息
     */
    private static final int MSG_MQTT_START_CONNECT_WHEN_NETING = 6;

    /**
     * 分发远程事件消息
     */
    private static final int MSG_MQTT_DELAY_MESSAGE = 7;

    private static final int MSG_MQTT_HWACCOUNT_NO_LOG = 60;

    private static final int MSG_MQTT_HWACCOUNT_LOGIN_DONE = 61;

    private static final int MSG_MQTT_SG_ACCOUNT_BIND_PURCHASE = 9;

    /**
     * Guards callbackList. Registration, unregistration and the whole
     * beginBroadcast/finishBroadcast loop in MqttHandler all take it, because RemoteCallbackList
     * allows only one broadcast at a time and throws if beginBroadcast is called again before
     * finishBroadcast.
     */
    private static final Object broadcastLock = new Object();

    public static final Object LOCK = new Object();

    /**
     * Static, so it outlives any one service instance. clearAll sets it false and removeDevice
     * sets it true, and WebSocketConnectListener.handleClose schedules a delayed login retry only
     * while it is true.
     */
    private static boolean sessionActive = true;

    /**
     * websocket 已重连次数
     */
    private int reconnectAttempts;

    /**
     * The handler thread is created once per process in onCreate and is never quit. Each later
     * instance of the service binds a new handler to that thread. While it is null,
     * sendEventMessage drops every event.
     */
    public static Handler mqttHandler = null;

    /**
     * Written by removeDevice on a binder thread and read on the Mqtt thread when a connect
     * attempt runs; while it is null the attempt chain stops before the retry limit is reached.
     */
    private String mSession;

    /**
     * Client callbacks registered through the binder; each one is checked against the event type
     * of every message that MqttHandler fans out.
     */
    private RemoteCallbackList<RemoteCallback> callbackList = new RemoteCallbackList<>();

    public LinkedHashSet<DataMatchEntity> dataMatchEntities = new LinkedHashSet<>();

    /**
     * Created on the first onBind and returned for every later bind of the same service instance.
     */
    private RemoteServiceBinder binder;

    /**
     * Last message-channel state seen by MSG_MQTT_EVENT_CHANGE: -2 before any report, 0 after
     * Connected or 901, -1 after Disconnected. Comparing against it makes a repeated report of the
     * same state do nothing, so the login task or the scantype_changed event fires once per
     * transition.
     */
    private int scanType = -2;

    /**
     * The current websocket. It is closed and replaced on every connect attempt and closed and
     * cleared by clearAll; both writes run on the Mqtt thread, so they never overlap.
     */
    RemoteWebSocket webSocket;

    /**
     * 监听设备离线控制与后台网络变化广播
     */
    private BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            String action = safeIntent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "com.huawei.smarthome.permission.CONTROL_DEVICE_OFFLINE":
                    String deviceId = safeIntent.getStringExtra("device_offline_ctrl_id");
                    // Builds the same header-plus-body envelope that handleHiLinkMessage parses,
                    // with notifyType deviceStatus and a body whose device is marked offline, and
                    // sends it to callbacks subscribed to remote_mqtt_msg.
                    MqttResHeaderEntity hilinkResHeaderEntity = new MqttResHeaderEntity();
                    hilinkResHeaderEntity.setNotifyType("deviceStatus");
                    HilinkDeviceEntity deviceEntity = new HilinkDeviceEntity();
                    deviceEntity.setDeviceId(deviceId);
                    deviceEntity.setStatus("offline");
                    MqttResMsgEntity mqttResMsgEntity = new MqttResMsgEntity();
                    mqttResMsgEntity.setHeader(hilinkResHeaderEntity);
                    mqttResMsgEntity.setBody(JSON.toJSONString(deviceEntity));
                    sendEventMessage("remote_mqtt_msg", JSON.toJSONString(mqttResMsgEntity));
                    break;
                // 后台网络变化时通知并重新触发登录
                case "com.huawei.smarthome.ACTION_BACKGROUND_NETWORK_CHANGE":
                    sendEventMessage("remote_app_msg", "wifi_changed");
                    LoginManager4 loginManager4WifiChange = LoginManager4.getInstance();
                    ActivityRunner activityRunnerWifiChange = ActivityRunner.getInstance();
                    // The login runs as a LoginManager4Task wrapped in an ActivityRunnerTask on
                    // the ThreadPoolHelper pool, so the receiver returns without waiting for it.
                    LoginManager4Task loginManager4Task = new LoginManager4Task(loginManager4WifiChange);
                    ActivityRunnerTask activityRunnerTask = new ActivityRunnerTask(activityRunnerWifiChange, loginManager4Task);
                    ThreadPoolHelper.getInstance().execute(activityRunnerTask);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 服务在后台启动且系统版本不低于Android 8.0时，以前台服务方式运行
     *
     * @param intent  intent
     * @param flags   flags
     * @param startId startId
     * @return int
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is answered with START_STICKY, and the service is not moved to the
        // foreground.
        if (intent == null) {
            return START_STICKY;
        }
        // On Android 8.0 and later a service started while its app is in the background must enter
        // the foreground promptly, so this path creates a channel and calls startForeground before
        // returning.
        if (ServiceUtils.isBackground(this, getPackageName()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = getApplicationContext().getPackageName();
            Object mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE);
            // If the system hands back no NotificationManager, the service keeps running without a
            // foreground notification.
            if (!(mNotificationManager instanceof NotificationManager)) {
                return super.onStartCommand(intent, flags, startId);
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // 通知渠道的名字
            String name = "RemoteService";
            // 通知渠道的重要级别
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // 构建通知渠道，渠道id为包名
            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            // 创建通知渠道
            notificationManager.createNotificationChannel(notificationChannel);
            // The channel id is the package name, so every start reuses one channel; calling
            // createNotificationChannel again with the same id does not add a second channel.
            Notification notification = new Notification.Builder(this, id).build();
            // Notification id 1 is fixed, so repeated starts replace the same notification.
            startForeground(1, notification);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 服务创建时调用
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // When App.isOverseaCountry() is true the service shuts itself down at once: it releases
        // the receiver and any MQTT binding and calls stopSelf. No handler thread is created on
        // this path, so if none existed before, sendEventMessage keeps dropping events.
        if (App.isOverseaCountry()) {
            BroadcastUtils2.unregisterReceiver(getApplicationContext(), eventReceiver);
            eventReceiver = null;
            // 解绑mqtt服务
            MqttConnector mqttConnector = MqttConnector.getInstance();
            Context context = getApplicationContext();
            // isBound lives in the MqttConnector singleton and keeps unbindService from running
            // for a connection that is not bound, which would throw.
            if (mqttConnector.isBound) {
                if (context != null) {
                    context.unbindService(mqttConnector.connection);
                }
                mqttConnector.isBound = false;
            }
            stopSelf();
            return;
        }
        // Because the static field always points to the newest handler, every message sent through
        // mqttHandler from now on runs against this instance's fields.
        if (mqttHandler == null) {
            // 创建子线程用于mqtt协议操作
            HandlerThread mqttThread = new HandlerThread("Mqtt");
            mqttThread.start();
            mqttHandler = new MqttHandler(this, mqttThread.getLooper());
        } else {
            mqttHandler = new MqttHandler(this, mqttHandler.getLooper());
        }
        // 绑定mqtt服务
        MqttConnector mqttConnector = MqttConnector.getInstance();
        Context context = getApplicationContext();
        if (context != null) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.huawei.smarthome.homeservice.MqttService");
            // BIND_AUTO_CREATE starts the MQTT service if needed. isBound is set right away,
            // before the connection reports in, so onDestroy unbinds even if the connection never
            // came up.
            context.bindService(intent, mqttConnector.connection, Context.BIND_AUTO_CREATE);
            mqttConnector.isBound = true;
        }
        // 注册设备离线与后台网络变化广播
        IntentFilter intentFilter = new IntentFilter("com.huawei.smarthome.permission.CONTROL_DEVICE_OFFLINE");
        intentFilter.addAction("com.huawei.smarthome.ACTION_BACKGROUND_NETWORK_CHANGE");
        // The receiver is registered only after the handler exists, because both of its actions
        // end in sendEventMessage.
        BroadcastUtils2.registerReceiver(this, eventReceiver, intentFilter);
    }

    /**
     * mqtt和hilink相互通信，经mqttHandler分发给已注册的回调
     *
     * @param eventType 消息类型：app/mqtt/hilink
     * @param payload   消息体
     */
    public static void sendEventMessage(final String eventType, final String payload) {
        // An empty type or payload is logged and dropped.
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(payload)) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"eventType or payload empty, do not send msg!"}));
            return;
        }
        // Each event becomes one MSG_MQTT_DELAY_MESSAGE carrying type and payload in its data
        // Bundle. The handler thread then fans it out, so this method returns at once and can be
        // called from any thread.
        if (mqttHandler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_MQTT_DELAY_MESSAGE;
            Bundle data = new Bundle();
            data.putString("event_type", eventType);
            data.putString("data", payload);
            msg.setData(data);
            mqttHandler.sendMessage(msg);
        }
    }

    /**
     * 服务绑定时的回调
     *
     * @param intent intent
     * @return IBinder
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new RemoteServiceBinder();
        }
        return binder;
    }

    /**
     * 服务onDestroy
     */
    @Override
    public void onDestroy() {
        // The receiver and mqtt binding are released. The handler thread stays for the next
        // instance, which binds a new handler to it.
        BroadcastUtils2.unregisterReceiver(getApplicationContext(), eventReceiver);
        eventReceiver = null;
        // 解绑mqtt服务
        MqttConnector mqttConnector = MqttConnector.getInstance();
        Context context = getApplicationContext();
        // Same guarded unbind as the App.isOverseaCountry() path of onCreate, so a service that
        // never bound, or already unbound, does not unbind again.
        if (mqttConnector.isBound) {
            if (context != null) {
                context.unbindService(mqttConnector.connection);
            }
            mqttConnector.isBound = false;
        }
        super.onDestroy();
    }

    /**
     * 处理hilinkLinkService回调返回值
     *
     * @param hilinkResData hilinkResData
     */
    public static void handleHiLinkMessage(final String hilinkResData) {
        // Called from hilinkLoginCallback.onMessage, so it runs on that binder thread, and so does
        // every caller callback it invokes. Input without a header, a body or a notify type is
        // dropped, and any waiting caller gets no response.
        if (TextUtils.isEmpty(hilinkResData)) {
            return;
        }
        MqttResMsgEntity params = JsonUtil4.parseObject(hilinkResData, MqttResMsgEntity.class);
        if (params == null) {
            return;
        }
        MqttResHeaderEntity header = params.getHeader();
        String body = params.getBody();
        if (header == null || TextUtils.isEmpty(body)) {
            return;
        }

        String type = header.getNotifyType();
        if (TextUtils.isEmpty(type)) {
            return;
        }

        String reqID = header.getRequestId();
        String bodyCheck = body;
        // bodyCheck stays equal to body unless the body is a JSON object whose data field holds
        // XML text; see checkResponseBody.
        bodyCheck = checkResponseBody(body, "data", bodyCheck);
        // Only replies with a request id reach a caller. The pending request is removed before its
        // callback runs, so a second reply with the same id finds nothing and is only logged.
        if (!TextUtils.isEmpty(reqID)) {
            RemoteRequestManager.PendingRequest val = RemoteRequestManager.getInstance().getPendingRequest(reqID);
            if (val == null) {
                FileLogger.log(5, TAG, FileLogger.format(new Object[]{"parseHiLinkMsg remote request is null"}));
            } else {
                RemoteRequestManager.getInstance().removePendingRequest(reqID);
                ResponseCallback3 apiCallback = val.callback;
                if (apiCallback == null) {
                    FileLogger.log(5, TAG, FileLogger.format(new Object[]{"parseHiLinkMsg callback is null"}));
                } else {
                    BaseBuilder builder = val.builder;
                    // Without a builder the caller still gets a response, an empty
                    // BaseEntityModel, so it is not left waiting.
                    if (builder == null) {
                        FileLogger.log(5, TAG, FileLogger.format(new Object[]{"parseHiLinkMsg builder is null"}));
                        BaseEntityModel entityModel = new BaseEntityModel();
                        apiCallback.onResponse(entityModel);
                    } else {
                        // The header method chooses how the reply is parsed. For any method other
                        // than GET or POST the request has already been removed from the pending
                        // set, and no callback is called.
                        String hilinkActionMethod = header.getMethod();
                        // When the GET body text contains errcode and parses as a JSON object with
                        // an integer errcode, that code is folded into errorCode: 404 becomes
                        // 100003, 5002 becomes 100004, any other code replaces a non-zero
                        // errorCode, and an errorCode of 0 stays 0 with the code only logged.
                        // Example: a body of {"errcode":5002} yields errorCode 100004.
                        if ("GET".equals(hilinkActionMethod)) {
                            if (bodyCheck.contains("errcode")) {
                                BaseEntityModel entityModel = builder.makeResponseEntity(BaseUrlProvider.parseBody(bodyCheck, builder));
                                JSONObject jsonData = JsonUtil4.parseObject(bodyCheck);
                                if (jsonData != null && jsonData.getInteger("errcode") != null) {
                                    int errcode = jsonData.getInteger("errcode");
                                    if (entityModel != null) {
                                        if (errcode == 404) {
                                            entityModel.errorCode = 100003;
                                        } else if (errcode == 5002) {
                                            entityModel.errorCode = 100004;
                                        } else {
                                            if (entityModel.errorCode == 0) {
                                                FileLogger.log(5, TAG, FileLogger.format(new Object[]{"errorCode is other ", errcode}));
                                            } else {
                                                entityModel.errorCode = errcode;
                                            }
                                        }
                                        FileLogger.log(6, TAG, FileLogger.format(new Object[]{"errorCode = ", entityModel.errorCode}));
                                    }
                                }
                                // The model is delivered even when it is null or no errcode could
                                // be read from the body.
                                apiCallback.onResponse(entityModel);
                            } else {
                                BaseEntityModel entityModel = builder.makeResponseEntity(BaseUrlProvider.parseBody(bodyCheck, builder));
                                FileLogger.log(4, TAG, FileLogger.format(new Object[]{"errorCode = ",
                                        entityModel == null ? "null" : entityModel.errorCode}));
                                apiCallback.onResponse(entityModel);
                            }
                        } else if ("POST".equals(hilinkActionMethod)) {
                            // The caller gets the POST result first; only then is a re-login
                            // considered. It starts when errorCode is 1, the reply's from field
                            // exists and does not contain the user_login path, and
                            // BaseUrlProvider.needRelogin accepts the parsed body, so a failing
                            // login request does not start another login. The re-login result is
                            // ignored.
                            String hilinkUrl = BaseUrlProvider.parseBody(bodyCheck, builder);
                            BaseEntityModel entityModel = builder.makeResponseEntity(hilinkUrl);
                            apiCallback.onResponse(entityModel);
                            boolean isNeedRelogin = entityModel != null && entityModel.errorCode == 1
                                    && header.getFrom() != null && !header.getFrom().contains("/api/system/user_login");
                            boolean isFreshId = BaseUrlProvider.needRelogin(hilinkUrl);
                            if (isNeedRelogin && isFreshId) {
                                Entity.getHomeImpl().reLogin(new ResponseCallback4() {
                                    @Override
                                    public void onResponse(final BaseEntityModel entityModel) {
                                        // 不处理重新登录的结果
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }
        // commandRsp notifications also pass their request id to CommonLibUtil.fuzzyData, whether
        // or not a pending request matched it.
        if ("commandRsp".equals(type)) {
            CommonLibUtil.fuzzyData(header.getRequestId());
        }
    }

    /**
     * Returns bodyCheckKey unchanged unless hilinkResData is a JSON object whose key field is a
     * string starting with <?; in that case it returns the field value, trimmed. Example:
     * {"data":"<?xml version=...?><r/>  "} gives <?xml version=...?><r/> without the trailing
     * spaces, while {"data":"ok"} or non-JSON input gives bodyCheckKey.
     */
    private static String checkResponseBody(String hilinkResData, String key, String bodyCheckKey) {
        String bodyCheck = bodyCheckKey;
        // 消息体中指定字段为XML文本时，以该字段内容作为响应体
        JSONObject object;
        String tempBody;
        if (JsonUtil4.isJsonObject(hilinkResData)) {
            object = JsonUtil4.parseObject(hilinkResData);
            if (object == null || object.getString(key) == null) {
                return bodyCheck;
            }
            tempBody = object.getString(key);
            if (tempBody == null) {
                return bodyCheck;
            }
            if (tempBody.startsWith("<?")) {
                bodyCheck = tempBody.trim();
            }
        }
        return bodyCheck;
    }

    /**
     * 判断mqtt消息是否为不属于当前网关的设备离线消息
     *
     * @param params params
     * @return boolean
     */
    public static boolean isDeviceOfflineOnOtherGateway(final HilinkResMsgEntity params) {
        // Returns true only when the payload parses, its status is offline, the stored record for
        // devId can be read and parsed, and that record's gateway id differs from the stored
        // current_gateway_id. Example: a device recorded under gateway A while the current gateway
        // is B gives true. Any missing piece, or a JSONException, gives false.
        String payload = params.getPayload();
        JSONObject jsonData = JsonUtil4.parseObject(payload);
        if (jsonData == null) {
            return false;
        }
        try {
            if (TextUtils.equals(jsonData.getString("status"), "offline")) {
                String devId = jsonData.getString("devId");
                String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
                String deviceInfo = CommonUtil2.queryDeviceData(devId);
                if (deviceInfo == null) {
                    // 未查询到该设备信息
                    return false;
                }
                HilinkDeviceEntity deviceEntity = JsonUtil4.parseObject(deviceInfo, HilinkDeviceEntity.class);
                if (deviceEntity == null) {
                    return false;
                }
                if (!TextUtils.equals(gatewayId, deviceEntity.getGatewayId())) {
                    return true;
                }
            }
        } catch (JSONException e) {
            FileLogger.log(5, TAG, FileLogger.format(new Object[]{"parse json error"}));
        }
        return false;
    }

    /**
     * mqtt服务接收到push消息延时统计
     *
     * @param params mqtt消息体
     */
    public static void reportReceiveDelay(final HilinkResMsgEntity params) {
        // Records timing only for payloads shaped like
        // {"services":[{"data":{"event":{"ruleId":"r1"}}}]}, storing the receive time for r1 and a
        // result flag of 1. Only the first element of services is checked, and a missing or
        // non-object level at any depth ends the method without recording anything.
        String payload = params.getPayload();
        JSONObject jsonData = JsonUtil4.parseObject(payload);
        if (jsonData == null) {
            return;
        }
        try {
            JSONArray services = jsonData.getJSONArray("services");
            if (services == null || services.isEmpty()) {
                return;
            }
            Object serviceObj = services.get(0);
            if (!(serviceObj instanceof JSONObject)) {
                return;
            }
            JSONObject service = (JSONObject) serviceObj;
            // 只统计带有ruleId的事件消息
            JSONObject data = service.getJSONObject("data");
            if (data == null) {
                return;
            }
            JSONObject event = data.getJSONObject("event");
            if (event == null) {
                return;
            }
            String ruleId = event.getString("ruleId");
            if (TextUtils.isEmpty(ruleId)) {
                return;
            }
            // 记录接收时间及结果标记用于延时统计
            DelayStatisticsUtils.addReceiveMqttTime(ruleId);
            DelayStatisticsUtils.addResultReceiverFlag(ruleId, 1);
        } catch (JSONException e) {
            FileLogger.log(5, TAG, FileLogger.format(new Object[]{"parse json data exception"}));
        }
    }

    /**
     * Handles every message on the Mqtt thread, so websocket connects, retries, state changes and
     * event fan-out never run at the same time. It reads and writes the service's fields directly
     * and schedules follow-ups through the static mqttHandler, which is the newest handler on the
     * same looper.
     */
    static final class MqttHandler extends WeakActivityHandler<RemoteService> {
        MqttHandler(RemoteService instance, @NonNull Looper looper) {
            super(instance, looper);
        }

        @Override
        public final void handleMessage(final RemoteService aClass, final Message msg) {
            // The base class hands in the service instance; when it is null the message is
            // dropped.
            if (aClass == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // 建立websocket连接，失败时延时重试
                case MSG_MQTT_START_CONNECT_DELAY:
                    // With a session and fewer than 3 attempts, the counter goes up, a connect
                    // runs, and the message is sent again 10 seconds later. Example: after
                    // removeDevice, attempts run at 0, 10 and 20 seconds. The run at 30 seconds
                    // finds the count at 3 and takes the exhausted branch, unless handleOpen has
                    // already removed the pending message.
                    if (aClass.mSession != null && aClass.reconnectAttempts < RETRY_COUNT_MAX) {
                        aClass.reconnectAttempts++;
                    } else if (aClass.reconnectAttempts < RETRY_COUNT_MAX) {
                        FileLogger.log(5, TAG, FileLogger.format(new Object[]{"service.mSession is null."}));
                        break;
                    } else {
                        // 重连次数用尽：MBB设备仅在开启websocket时继续重连，其余设备延时触发hilink登录
                        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                            BaseEntityModel entityModel = EntityCache.getEntity("module-switch");
                            GlobalModuleSwitchIoEntityModel ioEntityModel = null;
                            if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
                                ioEntityModel = (GlobalModuleSwitchIoEntityModel) entityModel;
                            }
                            // The counter is not reset here, so on MBB each rerun 10 seconds later
                            // lands in this branch again and only checks the switch. A new connect
                            // happens only after removeDevice resets the count.
                            if (mqttHandler != null && ioEntityModel != null && ioEntityModel.getWebSocketEnabled() == 1) {
                                mqttHandler.removeMessages(MSG_MQTT_START_CONNECT_DELAY);
                                mqttHandler.sendEmptyMessageDelayed(MSG_MQTT_START_CONNECT_DELAY, RETRY_DELAY_TIME);
                            }
                            break;
                        }
                        // Other device types wait 300 seconds and then send
                        // start_hilink_login_for_websocket. Calling removeMessages first keeps at
                        // most one such message queued.
                        if (mqttHandler != null) {
                            mqttHandler.removeMessages(MSG_WEBSOCKET_RETRY_LATER);
                            mqttHandler.sendEmptyMessageDelayed(MSG_WEBSOCKET_RETRY_LATER, OVERSEAS_RETRY_DELAY_TIME);
                        }
                        break;
                    }

                    String session = aClass.mSession;
                    // The previous socket is closed before a new one is made, so the service holds
                    // at most one.
                    if (aClass.webSocket != null) {
                        aClass.webSocket.close();
                        aClass.webSocket = null;
                    }
                    if (!TextUtils.isEmpty(session)) {
                        // A connect also needs a DHCP IP address. If none is available, no socket
                        // is made, but the retry below is still scheduled and the attempt still
                        // counts.
                        String mIp = WifiConnectUtils.getDhcpIpAddress(App.getAppContext());
                        if (!TextUtils.isEmpty(mIp)) {
                            aClass.webSocket = RemoteWebSocket.getInstance(session, mIp);
                            if (aClass.webSocket != null) {
                                // 接收信息
                                RemoteMessageHandler messageListener = new RemoteMessageHandler(aClass);
                                aClass.webSocket.setMessageChangeListener(messageListener);
                                // 连接状态
                                WebSocketConnectListener socketConnectListener = new WebSocketConnectListener(aClass);
                                aClass.webSocket.setSocketConnectStateListener(socketConnectListener);
                                aClass.webSocket.connect();
                            }
                        }
                    }
                    // 每次尝试后等待10s再次检查重连
                    if (mqttHandler != null) {
                        // 先移除再发送，保证队列中只有一条重连消息
                        mqttHandler.removeMessages(MSG_MQTT_START_CONNECT_DELAY);
                        mqttHandler.sendEmptyMessageDelayed(MSG_MQTT_START_CONNECT_DELAY, RETRY_DELAY_TIME);
                    }
                    break;
                // 重连次数用尽后延时触发hilink登录
                case MSG_WEBSOCKET_RETRY_LATER:
                    sendEventMessage("remote_app_msg", "start_hilink_login_for_websocket");
                    break;
                // Sent by handleClose after a socket closes; it raises the same login event as the
                // exhausted-retry path.
                case MSG_MQTT_START_CONNECT_WHEN_NETING:
                    sendEventMessage("remote_app_msg", "start_hilink_login_for_websocket");
                    break;
                // 处理消息通道连接状态改变
                case MSG_MQTT_EVENT_CHANGE:
                    if (msg.obj instanceof String) {
                        String networkState = (String) msg.obj;
                        switch (networkState) {
                            case "Connected":
                            case "901":
                                if (aClass.scanType == 0) {
                                    break;
                                }
                                aClass.scanType = 0;
                                // 消息通道连接成功后触发登录
                                LoginManager4 loginManager4 = LoginManager4.getInstance();
                                ActivityRunner activityRunner = ActivityRunner.getInstance();
                                LoginManager4Task loginManager4Task = new LoginManager4Task(loginManager4);
                                ActivityRunnerTask activityRunnerTask = new ActivityRunnerTask(activityRunner, loginManager4Task);
                                ThreadPoolHelper.getInstance().execute(activityRunnerTask);
                                break;
                            // 通道的断开接收状态回调
                            case "Disconnected":
                                if (aClass.scanType != -1) {
                                    aClass.scanType = -1;
                                    sendEventMessage("remote_app_msg", "scantype_changed");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case MSG_MQTT_DELAY_MESSAGE:
                    // Fan-out for sendEventMessage. Each registered callback is asked for its
                    // event types and gets dispatchEvent once for every listed type equal to the
                    // message's type, so a callback that lists a type twice receives the event
                    // twice.
                    Bundle remoteBundle = msg.getData();
                    if (remoteBundle == null) {
                        return;
                    }
                    try {
                        String remoteEventType = remoteBundle.getString("event_type");
                        String remoteData = remoteBundle.getString("data");
                        synchronized (broadcastLock) {
                            // 分发给订阅了该事件类型的回调
                            int listenerNum = aClass.callbackList.beginBroadcast();
                            for (int i = 0; i < listenerNum; i++) {
                                // A RemoteException from one callback, for example one whose
                                // process has died, is logged, and the loop moves on to the next
                                // callback.
                                try {
                                    RemoteCallback listener = aClass.callbackList.getBroadcastItem(i);
                                    if (listener == null) {
                                        continue;
                                    }
                                    for (String eventType : listener.getEventTypes()) {
                                        if (TextUtils.equals(remoteEventType, eventType)) {
                                            listener.dispatchEvent(remoteEventType, remoteData);
                                        }
                                    }
                                } catch (RemoteException exception) {
                                    FileLogger.log(5, TAG, FileLogger.format(new Object[]{"publishRemoteData exception."}));
                                }
                            }
                            // finishBroadcast pairs with beginBroadcast above; the per-callback
                            // try keeps a failing callback from skipping it.
                            aClass.callbackList.finishBroadcast();
                        }
                    } catch (BadParcelableException badParcelableException) {
                        FileLogger.log(5, TAG, FileLogger.format(new Object[]{"remoteBundle.getString error"}));
                    }
                    break;
                case MSG_MQTT_HWACCOUNT_NO_LOG:
                    // Both account messages broadcast their action inside the app only when
                    // DataBaseApi.getHwAccountState() returns 1; otherwise they are ignored.
                    if (DataBaseApi.getHwAccountState() == 1) {
                        Intent intent = new Intent();
                        intent.setAction("mqtt_no_lign");
                        BroadcastUtils2.sendBroadcast(aClass.getApplicationContext(), intent);
                    }
                    break;
                case MSG_MQTT_HWACCOUNT_LOGIN_DONE:
                    if (DataBaseApi.getHwAccountState() == 1) {
                        Intent successIntent = new Intent();
                        successIntent.setAction("mqtt_lign_success");
                        BroadcastUtils2.sendBroadcast(aClass.getApplicationContext(), successIntent);
                    }
                    break;
                case MSG_MQTT_SG_ACCOUNT_BIND_PURCHASE:
                    FileLogger.log(4, TAG, FileLogger.format(new Object[]{"SG_ACCOUNT_STATE_PSW_CHANGED hilink not need"}));
                    break;
                default:
                    break;
            }
        }

        /**
         * Delegates to the outer static method, so an event raised here is queued behind messages
         * already on this thread instead of being dispatched inline.
         */
        private void sendEventMessage(final String eventType, final String payload) {
            RemoteService.sendEventMessage(eventType, payload);
        }
    }

    /**
     * Receives websocket open, close and error for the service and decides when the next connect
     * or login attempt happens, using the static mqttHandler and the websocket login state kept in
     * DataBaseApi.
     */
    static final class WebSocketConnectListener extends WebSocketListenerRef<RemoteService> {
        WebSocketConnectListener(RemoteService instance) {
            super(instance);
        }

        @Override
        public final void handleError() {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"HiLink webSocket error!"}));
        }

        @Override
        public final void handleClose() {
            // sessionActive 为 false 表示已主动断开（clearAll），不再重连
            if (sessionActive && mqttHandler != null) {
                // Any pending login retry is removed first, so one close leaves at most one
                // queued.
                if (mqttHandler.hasMessages(MSG_MQTT_START_CONNECT_WHEN_NETING)) {
                    mqttHandler.removeMessages(MSG_MQTT_START_CONNECT_WHEN_NETING);
                }
                // handleOpen set this state to true, so it tells whether the closed socket had
                // ever opened. Example: a live socket that drops schedules the login event in 5
                // seconds. A close with no prior open waits 300 seconds, and on MBB only when the
                // websocket switch is 1.
                if (DataBaseApi.getWebSocketLoginState()) {
                    mqttHandler.sendEmptyMessageDelayed(MSG_MQTT_START_CONNECT_WHEN_NETING, 5000);
                } else {
                    // MBB设备仅在开启websocket时延时重试
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        BaseEntityModel entityModel = EntityCache.getEntity("module-switch");
                        if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
                            GlobalModuleSwitchIoEntityModel ioEntityModel = (GlobalModuleSwitchIoEntityModel) entityModel;
                            if (ioEntityModel.getWebSocketEnabled() == 1) {
                                mqttHandler.sendEmptyMessageDelayed(MSG_MQTT_START_CONNECT_WHEN_NETING, OVERSEAS_RETRY_DELAY_TIME);
                            }
                        }
                    } else {
                        mqttHandler.sendEmptyMessageDelayed(MSG_MQTT_START_CONNECT_WHEN_NETING, OVERSEAS_RETRY_DELAY_TIME);
                    }
                }
                // The state is cleared on both paths, so the next close is judged on its own.
                DataBaseApi.setWebSocketLoginState(false);
            } else {
                DataBaseApi.setWebSocketLoginState(false);
            }
        }

        @Override
        public final void handleOpen() {
            // Marks the socket open and removes all three pending retry messages, so the 10-second
            // connect loop and any delayed login stop once a connection succeeds.
            DataBaseApi.setWebSocketLoginState(true);
            if (mqttHandler != null) {
                if (mqttHandler.hasMessages(MSG_MQTT_START_CONNECT_DELAY)) {
                    mqttHandler.removeMessages(MSG_MQTT_START_CONNECT_DELAY);
                }
                if (mqttHandler.hasMessages(MSG_WEBSOCKET_RETRY_LATER)) {
                    mqttHandler.removeMessages(MSG_WEBSOCKET_RETRY_LATER);
                }
                if (mqttHandler.hasMessages(MSG_MQTT_START_CONNECT_WHEN_NETING)) {
                    mqttHandler.removeMessages(MSG_MQTT_START_CONNECT_WHEN_NETING);
                }
            }
        }
    }

    /**
     * Binder interface given to clients. Its calls only touch the outer service's fields and queue
     * work on the handler; connects and event fan-out happen later on the Mqtt thread.
     */
    final class RemoteServiceBinder extends RemoteService2.Stub {
        @Override
        public void registerCallback(final RemoteCallback listener) {
            // Null listeners are ignored. The list is recreated if it is null, under the same lock
            // that the broadcast uses.
            if (listener == null) {
                return;
            }
            synchronized (broadcastLock) {
                if (callbackList == null) {
                    callbackList = new RemoteCallbackList<>();
                }
                callbackList.register(listener);
            }
        }

        @Override
        public void unregisterCallback(final RemoteCallback listener) {
            if (listener == null) {
                return;
            }
            // Unregistering under broadcastLock keeps it from running between beginBroadcast and
            // finishBroadcast.
            synchronized (broadcastLock) {
                callbackList.unregister(listener);
            }
        }

        @Override
        public void removeDevice(final String session) {
            // Stores the session, resets the attempt counter to 0 and re-enables retries. It then
            // clears any pending connect or login retry and sends an immediate connect message, so
            // a single attempt chain runs from this point.
            sessionActive = true;
            reconnectAttempts = 0;
            RemoteService.this.mSession = session;
            if (mqttHandler != null) {
                if (mqttHandler.hasMessages(MSG_MQTT_START_CONNECT_DELAY)) {
                    mqttHandler.removeMessages(MSG_MQTT_START_CONNECT_DELAY);
                }
                if (mqttHandler.hasMessages(MSG_WEBSOCKET_RETRY_LATER)) {
                    mqttHandler.removeMessages(MSG_WEBSOCKET_RETRY_LATER);
                }
                if (mqttHandler.hasMessages(MSG_MQTT_START_CONNECT_WHEN_NETING)) {
                    mqttHandler.removeMessages(MSG_MQTT_START_CONNECT_WHEN_NETING);
                }
                mqttHandler.sendEmptyMessage(MSG_MQTT_START_CONNECT_DELAY);
            }
        }

        @Override
        public void clearAll() {
            // sessionActive is cleared first, so a close caused by the posted webSocket.close does
            // not schedule a retry in handleClose. Pending connect, login-retry and state-change
            // messages are removed as well.
            sessionActive = false;
            if (mqttHandler != null) {
                mqttHandler.removeMessages(MSG_MQTT_START_CONNECT_DELAY);
                mqttHandler.removeMessages(MSG_WEBSOCKET_RETRY_LATER);
                mqttHandler.removeMessages(MSG_MQTT_EVENT_CHANGE);
                mqttHandler.removeMessages(MSG_MQTT_START_CONNECT_WHEN_NETING);
                // The close runs on the "Mqtt" thread, so the binder call returns without waiting
                // for it.
                mqttHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webSocket != null) {
                            webSocket.close();
                            webSocket = null;
                        }
                    }
                });
            }
        }

        @Override
        public void refresh() {
        }

        @Override
        public void stop() {
            // Nothing happens unless the stored network type is neither -1 nor 0.
            int netType = DataBaseApi.getNetWorkType();
            if (netType != -1 && netType != 0) {
                // When a local login is recorded, clients get hilink_local_login_done and the
                // connection status is then queried; otherwise only an error is logged.
                if (DataBaseApi.getHilinkLoginState()) {
                    sendEventMessage("remote_app_msg", "hilink_local_login_done");
                    // 本地登录上后 直接查询网络状态
                    CradleConnectionChecker.checkConnection(new CommunicationCallback() {
                        @Override
                        public <T> void onResult(int code, String content, T obj) {
                            // A non-zero code or a null result drops the reply. The status comes
                            // from whichever model type arrived. A monitoring model gives 901 when
                            // its connection status string is 901, or else when its Wi-Fi
                            // connection status number is 901; in any other case no status is set,
                            // but the event is still sent.
                            if (code != 0 || obj == null) {
                                return;
                            }
                            HilinkWanStatusEntity hilinkWanStatus = new HilinkWanStatusEntity();
                            if (obj instanceof WanDetectInfoEntityModel) {
                                hilinkWanStatus.setConnStatus(((WanDetectInfoEntityModel) obj).getConnectionStatus());
                            } else if (obj instanceof CradleStatusInfoEntityModel) {
                                hilinkWanStatus.setConnStatus(String.valueOf(((CradleStatusInfoEntityModel) obj).getConnectStatus()));
                            } else if (obj instanceof MonitoringStatusEntityModel) {
                                MonitoringStatusEntityModel monitoringModel = (MonitoringStatusEntityModel) obj;
                                if ("901".equals(monitoringModel.getConnectionStatus())) {
                                    hilinkWanStatus.setConnStatus(monitoringModel.getConnectionStatus());
                                } else if (monitoringModel.getWifiConnectionStatus() == 901) {
                                    hilinkWanStatus.setConnStatus(String.valueOf(monitoringModel.getWifiConnectionStatus()));
                                } else {
                                    FileLogger.log(5, TAG, FileLogger.format(new Object[]{"monitoringModel.wifiConnectionStatus is other"}));
                                }
                            } else {
                                FileLogger.log(5, TAG, FileLogger.format(new Object[]{"obj instanceof other"}));
                            }
                            // The status is wrapped as a wanStatus event and sent to
                            // remote_hilink_msg subscribers.
                            HilinkResMsgEntity params = new HilinkResMsgEntity();
                            params.setEventType("wanStatus");
                            params.setPayload(JSON.toJSONString(hilinkWanStatus));
                            RemoteService.sendEventMessage("remote_hilink_msg", JSON.toJSONString(params));
                            JSON.toJSONString(params);
                        }
                    });
                } else {
                    FileLogger.log(5, TAG, FileLogger.format(new Object[]{"HiLink login error"}));
                }
                // The scan type is computed whether or not the login check passed. A result of 3
                // or more, or -6, is stored, broadcast as SMART_SCANTYPE_CHANGED and sent as
                // scantype_changed. Any other value, or a result that is not an Integer, starts
                // SmartConnectionManager's network type check instead. Example: 4 is stored, while
                // 2 starts the check.
                NetWorkUtil.getScanType(DataBaseApi.getConnectType(), DataBaseApi.getSmartHomeLoginState()
                    , DataBaseApi.getMqttLoginState(), new CommunicationCallback() {
                        @Override
                        public <T> void onResult(int code, String content, T obj) {
                            if (obj instanceof Integer) {
                                int scanType = (Integer) obj;
                                if (scanType >= 3 || scanType == -6) {
                                    DataBaseApi.setScanType(scanType);
                                    Intent intent = new Intent("com.huawei.smarthome.SMART_SCANTYPE_CHANGED");
                                    BroadcastUtils2.sendBroadcast(App.getAppContext(), intent);
                                    sendEventMessage("remote_app_msg", "scantype_changed");
                                    return;
                                }
                            }
                            SmartConnectionManager.getInstance().startCheckNetWorkType();
                        }
                    }
                );
            }
        }

        @Override
        public void requestUpdate(final int infoId, final String dataMatch, final String action) {
        }

        @Override
        public void start() {
        }

        @Override
        public void notifyStatus(final int status, final String extParam, final String serialNumber, final boolean success) {
            // 仅允许与本应用相同uid的调用方
            final int callingUid = Process.myUid();
            final int uid = getCallingUid();
            boolean permission = callingUid == uid;
            if (!permission) {
                FileLogger.log(6, TAG, FileLogger.format(new Object[]{"getRouteSpeedByCloud permission denied!"}));
                return;
            }
            // After the uid check, the only use of the parameters is to pass them to
            // CommonLibUtil.fuzzyData.
            CommonLibUtil.fuzzyData(extParam);
            CommonLibUtil.fuzzyData(serialNumber);
        }

        @Override
        public void release() {
        }

        @Override
        public void sendEvent(final int interfaceId, final String dataMatch, final String param) {
            // 仅允许与本应用相同uid的调用方
            final int callingUid = Process.myUid();
            final int uid = getCallingUid();
            boolean permission = callingUid == uid;
            if (!permission) {
                FileLogger.log(6, TAG, FileLogger.format(new Object[]{"getRouteDeviceCountByCloud permission denied!"}));
                return;
            }
            CommonLibUtil.fuzzyData(dataMatch);
            CommonLibUtil.fuzzyData(param);
        }

        @Override
        public void removePlugin(final String bundlePackage) {
        }

        @Override
        public void sendCommand(final int interfaceId, final String dataMatch, final String param) {
            // 仅允许与本应用相同uid的调用方
            final int callingUid = Process.myUid();
            final int uid = getCallingUid();
            boolean permission = callingUid == uid;
            if (!permission) {
                FileLogger.log(6, TAG, FileLogger.format(new Object[]{"getRouteDeviceHostInfoByCloud permission denied!"}));
                return;
            }
            CommonLibUtil.fuzzyData(dataMatch);
            CommonLibUtil.fuzzyData(param);
        }

        @Override
        public void updateSetting(final String url, final String data, final String instanceId) throws RemoteException {
            // 仅允许与本应用相同uid的调用方
            final int callingUid = Process.myUid();
            final int uid = getCallingUid();
            boolean permission = callingUid == uid;
            if (!permission) {
                FileLogger.log(6, TAG, FileLogger.format(new Object[]{"hilinkGet permission denied!"}));
                return;
            }
            // 调用mqtt的hiLinkService转发消息到云端服务,传入云端的回调处理对象
            MqttConnector mqttConnector = MqttConnector.getInstance();
            // Replies to the subscription come back through hilinkLoginCallback.onMessage into
            // handleHiLinkMessage, which matches them to pending requests by request id.
            MqttCallback2.Stub callback = hilinkLoginCallback;
            try {
                // When no hiLinkService is connected, the call is skipped without any error to the
                // caller.
                if (mqttConnector.hiLinkService != null) {
                    mqttConnector.hiLinkService.subscribeTopic(url, data, instanceId, callback);
                }
            } catch (RemoteException exception) {
                // A RemoteException clears the shared reference, so later calls skip forwarding
                // for as long as it stays null.
                mqttConnector.hiLinkService = null;
            }
            CommonLibUtil.fuzzyData(url);
            CommonLibUtil.fuzzyData(data);
            CommonLibUtil.fuzzyData(instanceId);
        }

        @Override
        public void sendMessage(final String instanceId, final String url, final String method, final String data) throws RemoteException {
            // 仅允许与本应用相同uid的调用方
            final int callingUid = Process.myUid();
            final int uid = getCallingUid();
            boolean permission = callingUid == uid;
            if (!permission) {
                FileLogger.log(6, TAG, FileLogger.format(new Object[]{"hilinkPost permission denied!"}));
                return;
            }
            // 调用mqtt的hiLinkService转发消息到云端服务,传入云端的回调处理对象
            MqttConnector mqttConnector = MqttConnector.getInstance();
            // Same forwarding and failure handling as updateSetting, but through publishMessage,
            // with the method passed along.
            MqttCallback2.Stub callback = hilinkLoginCallback;
            try {
                if (mqttConnector.hiLinkService != null) {
                    mqttConnector.hiLinkService.publishMessage(instanceId, url, method, data, callback);
                }
            } catch (RemoteException exception) {
                mqttConnector.hiLinkService = null;
            }
            CommonLibUtil.fuzzyData(instanceId);
            CommonLibUtil.fuzzyData(url);
            CommonLibUtil.fuzzyData(method);
            CommonLibUtil.fuzzyData(data);
        }


        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
            // A RemoteException raised while dispatching is logged, and the transaction is
            // reported as handled by returning true.
            try {
                return super.onTransact(code, data, reply, flags);
            } catch (RemoteException exception) {
                FileLogger.log(5, TAG, FileLogger.format(new Object[]{"super.onTransact Exception"}));
                return true;
            }
        }
    }

    /**
     * 接收hiLinkService返回结果的回调
     */
    private MqttCallback2.Stub hilinkLoginCallback = new MqttCallback2.Stub() {
        @Override
        public void onMessage(final String hilinkResData) {
            // Each reply from hiLinkService to subscribeTopic or publishMessage arrives here and
            // is handled on the calling binder thread, so the waiting caller's callback runs on
            // that thread too.
            handleHiLinkMessage(hilinkResData);
        }
    };
}
