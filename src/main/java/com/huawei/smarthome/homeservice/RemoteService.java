/*
 * Android bound service that receives remote messages (MQTT JSON bodies and websocket events) and
 * routes them by notify type to device, account and network handling. Results go out as (event
 * type, payload) pairs to client callbacks registered through the binder. Every outgoing event
 * passes through sendEventBroadcast, which posts message 7 to the shared static handler on a
 * dedicated "Mqtt" HandlerThread; that handler fans it out to each client whose item list contains
 * the type. The same handler drives the websocket lifecycle: reset queues message 2 to connect,
 * message 5 carries state changes, and repeated connect failure schedules a relogin broadcast
 * through message 4. mLock guards the callback list and the duplicate-filter set, and each binder
 * method returns early unless the caller runs under this app's uid.
 */
package com.huawei.smarthome.homeservice;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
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

import androidx.annotation.Nullable;

import cafebabe.BroadcastUtils2;
import cafebabe.LocalControlManager;
import cafebabe.HmsAccountManager2;
import cafebabe.LoginDelegate;
import cafebabe.CloudLoginHelper;
import cafebabe.TrustCircleHelper;
import cafebabe.Logger;
import cafebabe.AccountStateHandler;
import cafebabe.HttpClient;
import cafebabe.JsonUtil;
import cafebabe.ResponseListener;
import cafebabe.RemoteWebSocketClient;
import cafebabe.CommonUtils;
import cafebabe.ObjectConverter;
import cafebabe.NetworkUtils2;
import cafebabe.EventBus;
import cafebabe.RequestReporter;
import cafebabe.HappenTimeReporter;
import cafebabe.BaseUtil;
import cafebabe.ConfigUtil;
import cafebabe.WeakRefHandler;
import cafebabe.BroadcastUtils;
import com.huawei.hilinkcomp.common.lib.utils.DelayStatisticsUtils;
import cafebabe.ThreadUtils;
import cafebabe.RemoteService3;
import cafebabe.RemoteServiceCallback;
import cafebabe.RequestManager;
import cafebabe.ResultCallback;
import cafebabe.CommControl;
import cafebabe.HomeCloudApi;
import cafebabe.RouteTokenTask;
import cafebabe.WanDetectTask;
import cafebabe.RouterCapTask;
import cafebabe.Singleton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.event.MqttResHeaderEntity;
import com.huawei.hilink.framework.kit.entity.event.MqttResMsgEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.common.entity.entity.model.home.WanDetectInfoEntityModel;
import com.huawei.smarthome.common.entity.entity.model.remote.AccountNotifyMsgEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.DataMatchEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.DuplicateLoginEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkResMsgEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkWanStatusEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.CradleStatusInfoOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.device.LocalControlScanManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.network.OutdoorCpeConnectManager;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.smarthome.homeservice.service.DeviceControlService;
import com.huawei.smarthome.homeservice.utils.RemoteBroadcastUtils;

import java.nio.channels.NotYetConnectedException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import org.java_websocket.exceptions.WebsocketNotConnectedException;

/**
 * 远程控制服务：处理MQTT与websocket消息并分发给注册的回调
 *
 */
public class RemoteService extends Service {
    public static final String TAG = RemoteService.class.getSimpleName();

    /**
     * Mqtt 消息处理 handler
     */
    public static Handler handler = null;

    /**
     * Set only by getInstance, on the first call that finds it null.
     */
    private static RemoteService instance = null;

    /**
     * Starts true; reset sets it true and queues a websocket connect, while start sets it false,
     * cancels pending connects and closes the client. Other classes read it through
     * isServiceRunning.
     */
    private static boolean sServiceRunning = true;

    /**
     * 网络变化广播接收器
     */
    private RemoteBroadcastUtils.NetChangeReceiver netChangeReceiver;

    /**
     * 远程控制设备广播接收器
     */
    private RemoteBroadcastUtils.DeviceControlReceiver deviceControlReceiver;

    /**
     * 远程控制服务 binder
     */
    private RemoteStub binder;

    /**
     * 路由器会话
     */
    private String routerSession;

    /**
     * websocket 客户端
     */
    private RemoteWebSocketClient webSocketClient;

    /**
     * 重连次数
     */
    private int connectCount;

    /**
     * Guards callbackList (register, unregister and the message 7 broadcast loop) and dataMatchSet
     * in filterAndSendRemoteData, so binder threads and the Mqtt handler thread do not interleave
     * on them.
     */
    private final Object mLock = new Object();

    /**
     * Result of the devices' control-status check CloudLoginHelper.loginCloud queues after the
     * cloud (MQTT) login with "IsNeedCheckDevicesControlStatus" set to "1": a finished check
     * (code 0) clears that flag.
     */
    public final class ControlStatusCallback implements ResultCallback {
        @Override
        public void onResult(int resultCode, String result, Object obj) {
            Logger.printLog(true, TAG, "check devices control status result: ", resultCode);
            // Any non-zero code leaves the stored flag unchanged.
            if (resultCode == 0) {
                DataBaseApi.setInternalStorage("IsNeedCheckDevicesControlStatus", "0");
            }
        }
    }

    /**
     * 网络类型检测回调
     */
    public ResultCallback networkChangeCallback = new ResultCallback() {
        @Override
        public void onResult(int resultCode, String result, Object obj) {
            Logger.printLog(true, TAG, "send NETWORK_CHANGED callback!");
            // Both events go out whatever resultCode is; "connecttion_changed" is sent spelled
            // exactly so, and clients must list that exact string to receive it.
            sendEventBroadcast("remote_app_msg", "connecttion_changed");
            sendEventBroadcast("remote_app_msg", "network_changed");
            // The scan-type check is posted to the Mqtt handler thread instead of running on the
            // callback's thread; if no handler exists yet, it is skipped entirely.
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only scan types up to 3 announce a change, both as an intent through
                        // BroadcastUtils and as a "scantype_changed" event to bound clients.
                        if (DataBaseApi.getScanType() <= 3) {
                            Intent intent = new Intent("com.huawei.smarthome.SMART_SCANTYPE_CHANGED");
                            BroadcastUtils.sendBroadcast(BaseUtil.getAppContext(), intent);
                            sendEventBroadcast("remote_app_msg", "scantype_changed");
                        }
                    }
                });
            }
        }
    };

    /**
     * RemoteCallbackList drops entries whose client process dies, and each client chooses the
     * event types it wants through getItems, which message 7 checks.
     */
    private RemoteCallbackList<RemoteServiceCallback> callbackList = new RemoteCallbackList<>();
    // 广播数据匹配Set集合
    private LinkedHashSet<DataMatchEntity> dataMatchSet = new LinkedHashSet<>(64);
    /**
     * Last websocket state acted on by message 5: -2 at start, 0 after "Connected" or "901", and
     * -1 after "Disconnected". Comparing against it makes repeated reports of the same state do
     * nothing.
     */
    int websocketState = -2;

    /**
     * Builds the object with new on the first call that finds none stored, then returns that same
     * object on later calls.
     */
    public static RemoteService getInstance() {
        if (instance == null) {
            instance = new RemoteService();
        }
        return instance;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static boolean isServiceRunning() {
        return sServiceRunning;
    }

    /**
     * Set by handleDeviceUnbind and consumed by its 25 s delayed task. If several unbinds arrive
     * within 25 s, the first task to run clears the flag and scans, and the remaining tasks find
     * it false and skip.
     */
    private boolean pendingLocalScan = false;

    /**
     * handleMqttMessage
     *
     * @param body body
     * @param thisDev thisDev
     */
    public final void handleMqttMessage(String body, boolean thisDev) {
        // An empty body, unparsable JSON, a missing header, an empty inner body or an empty
        // notifyType each drop the message with no broadcast.
        if (TextUtils.isEmpty(body)) {
            return;
        }
        MqttResMsgEntity resultEntity = JsonUtil.parseObject(body, MqttResMsgEntity.class);
        if (resultEntity == null) {
            return;
        }
        MqttResHeaderEntity header = resultEntity.getHeader();
        String strBody = resultEntity.getBody();
        if (header == null || TextUtils.isEmpty(strBody)) {
            return;
        } else {
            Object[] categoryLog = {"category =", header.getCategory()};
            Logger.writeToFile(TAG, Logger.joinArgs(categoryLog, "|"));
            Logger.printInfo(TAG, categoryLog);
        }
        String notifyType = header.getNotifyType();
        if (TextUtils.isEmpty(notifyType)) {
            return;
        }

        // A message whose requestId has a waiting MqttService callback is a reply to an earlier
        // request; it is handed over whole and gets none of the notify-type handling below.
        if (MqttService.hasCallback(header.getRequestId())) {
            MqttService.deliverMessage(header.getRequestId(), body);
            return;
        }
        // handleHiLinkMsg may swap strBody for an XML string taken from its "data" field and
        // completes any pending HiLink request keyed by requestId; the handlers below see the
        // swapped body.
        strBody = handleHiLinkMsg(header, strBody);
        // ruleExecuted and commandRsp only record delay statistics here; handleNotifyType has no
        // case for them, so they still end in the default "remote_mqtt_msg" broadcast.
        if (TextUtils.equals("ruleExecuted", notifyType)) {
            handleRuleExecuted(strBody);
        } else if (TextUtils.equals("commandRsp", notifyType)) {
            handleCommandRsp(header, strBody);
        }
        // strBody is what the handlers parse, but clients mostly receive the original full body
        // passed as msg.
        handleNotifyType(notifyType, strBody, body, thisDev, resultEntity);
    }

    /**
     * parseHiLinkMsg
     *
     * @param resultEntity resultEntity
     * @param from from
     * @param body body
     */
    public final void parseHiLinkMsg(MqttResMsgEntity resultEntity, String from, String body) {
        // Unlike handleMqttMessage, this path accepts an empty inner body and skips the
        // MqttService reply lookup; thisDev is always false here, and a null notifyType is
        // rejected later in handleNotifyType.
        if (resultEntity == null) {
            Logger.printError(true, TAG, "MqttResMsgEntity entity is null");
            return;
        }
        String strBody = resultEntity.getBody();
        MqttResHeaderEntity header = resultEntity.getHeader();
        if (header == null || strBody == null) {
            Logger.printError(true, TAG, "parseHiLinkMsg header or body is null");
            return;
        }
        // A non-empty from replaces the header's requestId, so dispatchResponse completes the
        // pending HiLink request stored under that id.
        if (!TextUtils.isEmpty(from)) {
            header.setRequestId(from);
        }
        String notifyType = header.getNotifyType();
        strBody = handleHiLinkMsg(header, strBody);
        if (TextUtils.equals("ruleExecuted", notifyType)) {
            handleRuleExecuted(strBody);
        } else if (TextUtils.equals("commandRsp", notifyType)) {
            handleCommandRsp(header, strBody);
        }
        handleNotifyType(notifyType, strBody, body, false, resultEntity);
    }

    private void handleNotifyType(String notifyType, String strBody, String msg, boolean thisDev,
        MqttResMsgEntity resultEntity) {
        // This check is required because a switch on a null String would throw
        // NullPointerException.
        if (notifyType == null) {
            Logger.printError(true, TAG, "handleNotifyType notifyType is null");
            return;
        }
        switch (notifyType) {
            case "deviceDataChanged":
                handleDeviceDataMsg(strBody, msg, thisDev);
                break;
            case "deviceDeleted":
                handleDeviceUnbind(strBody, msg);
                break;
            case "bindDevice":
                handleDeviceBind(strBody, msg);
                break;
            case "duplicateLogin":
                handleDuplicateLogin(resultEntity);
                break;
            case "serviceTokenUpdated":
                // The scene id is read from the body, or -1 when it is absent or not numeric; the
                // trust-circle refresh then runs on this same thread.
                handleAccountPasswordChanged(resultEntity.getBody());
                TrustCircleHelper.refreshTrustCircleStatus();
                break;
            case "unsubscribe":
                // unsubscribe and denial skip body parsing and pass fixed scene ids 3 and 4, which
                // message 11 hands on to AccountStateHandler.
                sendSceneMessage(3);
                break;
            case "denial":
                sendSceneMessage(4);
                break;
            case "bindDeviceFailed":
                sendEventBroadcast("remote_mqtt_msg", msg);
                break;
            default:
                sendEventBroadcast("remote_mqtt_msg", msg);
                break;
        }
    }

    private static void handleRuleExecuted(String body) {
        // Reads eventObject.ruleId and records the MQTT arrival time plus a result flag of 1 for
        // that rule; a body without eventObject is ignored, and a missing ruleId is passed on as
        // null.
        JSONObject jsonObject = JsonUtil.parseObject(body);
        if (jsonObject != null) {
            JSONObject jsonObj = jsonObject.getJSONObject("eventObject");
            if (jsonObj != null) {
                String ruleId = jsonObj.getString("ruleId");
                DelayStatisticsUtils.addReceiveMqttTime(ruleId);
                DelayStatisticsUtils.addResultReceiverFlag(ruleId, 1);
            }
        }
    }

    private static void handleCommandRsp(MqttResHeaderEntity header, String body) {
        if (header != null) {
            String mqttRequestId = header.getRequestId();
            CommonLibUtil.fuzzyData(mqttRequestId);
            // The requestId ties this response to the earlier outgoing request: it is marked
            // acknowledged and its happen time is reported before the body is parsed.
            RequestReporter.markAck(mqttRequestId);
            HappenTimeReporter.reportHappenTime(mqttRequestId);

            JSONObject jsonObject = JsonUtil.parseObject(body);
            if (jsonObject != null) {
                Integer deviceDelay = jsonObject.getInteger("devicedelay");
                Integer ctlType = jsonObject.getInteger("devicectltype");
                // Missing devicedelay or devicectltype fields become -1, so the reporter always
                // gets a value; e.g. {"devicedelay":120} sets delay 120 and control type -1.
                int deviceDelayValue = CommonUtils.toIntOr(deviceDelay, -1);
                int ctlTypeValue = CommonUtils.toIntOr(ctlType, -1);
                RequestReporter.setDeviceDelay(mqttRequestId, deviceDelayValue);
                RequestReporter.setControlType(mqttRequestId, ctlTypeValue);
            }
        }
    }

    private void handleDeviceDataMsg(String body, String msg, boolean thisDev) {
        JSONObject jsonObject = JsonUtil.parseObject(body);
        // A body that does not parse as a JSON object is dropped without any broadcast.
        if (jsonObject != null) {
            // Data for the websocket-logged-in current gateway, or for a locally controllable
            // device, goes through the duplicate filter. Anything else is broadcast unfiltered as
            // "remote_mqtt_msg", even when thisDev is true.
            if (isGatewayMatch(jsonObject)) {
                // thisDev picks the event type: true (messages coming in through setName) gives
                // "remote_device_msg", and false gives "remote_mqtt_msg".
                this.filterAndSendRemoteData(thisDev
                    ? "remote_device_msg"
                    : "remote_mqtt_msg", msg, body);
            } else {
                sendEventBroadcast("remote_mqtt_msg", msg);
            }
        }
    }

    private void handleDeviceUnbind(String body, String msg) {
        JSONObject jsonObject = JsonUtil.parseObject(body);
        if (jsonObject != null) {
            String unbindDevID = jsonObject.getString("devId");
            // Only when the removed device is the stored current gateway are device tags reset, a
            // network-type check started and a local scan armed.
            if (TextUtils.equals(unbindDevID, DataBaseApi.getInternalStorage("current_gateway_id"))) {
                Logger.printLog(true, TAG, "Home&&Mbb device unbind, devId = ", CommonLibUtil.fuzzyData(unbindDevID));
                DeviceControlService.resetDeviceTag();

                SmartConnectionManager.getInstance().startCheckNetworkType(networkChangeCallback);
                pendingLocalScan = true;
                if (handler != null) {
                    // The scan runs 25 s later on the handler thread, and only if the
                    // "localControl" feature is enabled and pendingLocalScan is still set.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (CustCommUtil.isFeatureEnabled("localControl") && pendingLocalScan) {
                                pendingLocalScan = false;
                                LocalControlScanManager.getInstance().startScanTask(true);
                            }
                        }
                    }, 25000L);
                }
            }

            // This runs independently of the gateway check: removing the connected outdoor CPE
            // tears it down and restarts its connection check.
            if (OutdoorCpeControlManager.isConnectThisDevice(unbindDevID)) {
                OutdoorCpeControlManager.onDeleteOutdoorCpe();
                OutdoorCpeConnectManager.getInstance().startCheckConnection();
            }
        }
        // The raw message is broadcast in every case, including bodies that fail to parse.
        sendEventBroadcast("remote_mqtt_msg", msg);
    }

    private void handleDeviceBind(String body, String msg) {
        HiLinkDeviceEntity resultEntity = JsonUtil.parseObject(body, HiLinkDeviceEntity.class);
        if (resultEntity == null || resultEntity.getDeviceInfo() == null) {
            sendEventBroadcast("remote_mqtt_msg", msg);
            return;
        }
        // Device types "001" and "061", or a device that the DeviceUtils check accepts by type and
        // manufacturer, are the only ones that can trigger a network-type recheck.
        boolean isVisualBindDevice = "001".equals(resultEntity.getDeviceInfo().getDeviceType())
            || "061".equals(resultEntity.getDeviceInfo().getDeviceType());
        boolean registedID = DeviceUtils.isHuaweiRepeter(resultEntity.getDeviceInfo().getDeviceType(),
            resultEntity.getDeviceInfo().getManu());

        if (isVisualBindDevice || registedID) {
            int connectType = DataBaseApi.getConnectType();
            String registingID = DataBaseApi.getInternalStorage("registing_gateway_id");
            // The recheck starts only with connect type 4 and a bound device other than the
            // gateway now being registered; e.g. with registing_gateway_id "A", binding "B"
            // triggers it and binding "A" does not.
            if (connectType == 4 && !TextUtils.equals(registingID, resultEntity.getDeviceId())) {
                SmartConnectionManager.getInstance().startCheckNetworkType(networkChangeCallback);
            }
        }
        sendEventBroadcast("remote_mqtt_msg", msg);
    }

    private static void handleAccountPasswordChanged(String body) {
        AccountNotifyMsgEntity notifyMsgEntity = JsonUtil.parseObject(body, AccountNotifyMsgEntity.class);
        Logger.printLog(true, TAG, "account password has been modified, need refresh AT");
        // A null entity or an empty sceneId becomes "-1", and a non-numeric sceneId is logged and
        // also stays -1, so message 11 is always sent; e.g. "7" gives 7 and "x" gives -1.
        String sceneId = notifyMsgEntity == null || TextUtils.isEmpty(notifyMsgEntity.getSceneId())
            ? "-1" : notifyMsgEntity.getSceneId();
        int sceneIdInt = -1;
        try {
            sceneIdInt = Integer.parseInt(sceneId);
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "sceneId parseInt failed");
        }
        sendSceneMessage(sceneIdInt);
    }

    private static void sendSceneMessage(int sceneId) {
        // Without a handler, which onCreate or stop create, the scene change is dropped.
        if (handler == null) {
            return;
        }
        // Removing any queued message 11 first means only the latest scene change of a burst is
        // handled. The int is boxed into an Integer in obj, which is the type message 11 checks
        // for.
        handler.removeMessages(11);
        Message msg = handler.obtainMessage();
        msg.what = 11;
        msg.obj = sceneId;
        handler.sendMessage(msg);
    }

    private static String handleHiLinkMsg(MqttResHeaderEntity header, String body) {
        String from = null;
        if (header != null && body != null) {
            from = header.getRequestId();
            CommonLibUtil.formatStringByStar(from);
        } else {
            Logger.printError(true, TAG, "parseHiLinkMsg header or body is null");
            return null;
        }
        // This is a plain substring test: a body containing "sid", "router" and "event" anywhere
        // is also rebroadcast whole as an "iot_push_msg" intent.
        if (body.contains("sid") && body.contains("router") && body.contains("event")) {
            Intent intent = new Intent();
            intent.setAction("iot_push_msg");
            intent.putExtra("notifyBody", body);
            BroadcastUtils.sendBroadcast(BaseUtil.getAppContext(), intent);
        }
        // When the body is a JSON object whose trimmed "data" starts with "<?", that string
        // replaces the body for everything downstream; e.g. {"data":" <?xml ...>"} becomes "<?xml
        // ...>".
        if (JsonUtil.isJsonObject(body)) {
            JSONObject jsonObject = JsonUtil.parseObject(body);
            if (jsonObject != null && jsonObject.getString("data") != null) {
                String data = jsonObject.getString("data").trim();
                if (data.startsWith("<?")) {
                    body = data;
                }
            }
        }
        // Without a requestId there is no pending request to complete, so only the possibly
        // replaced body is returned.
        if (TextUtils.isEmpty(from)) {
            return body;
        }
        dispatchResponse(from, body, header);
        return body;
    }

    private static void dispatchResponse(String from, String body, MqttResHeaderEntity header) {
        Map<String, BaseBuilder> builderMap = DeviceControlService.getBuilderMap();
        Map<String, ResponseListener> hilinkGetCallbacks = DeviceControlService.getHilinkGetCallbacks();
        Map<String, ResponseListener> hilinkPostCallbacks = DeviceControlService.getHilinkPostCallbacks();

        // Pending HiLink requests are kept by requestId in DeviceControlService as a builder that
        // shapes the response plus a GET or POST listener; without the builder map and at least
        // one listener map, nothing can be completed.
        if (builderMap == null || (hilinkGetCallbacks == null && hilinkPostCallbacks == null)) {
            return;
        }
        BaseBuilder builder = builderMap.get(from);
        // GET replies: the builder filters the body into a response model, and bodies containing
        // "errcode" get their errorCode remapped. Both entries are removed before the listener
        // runs, so a second reply with the same id finds no builder and is ignored.
        if (hilinkGetCallbacks != null && hilinkGetCallbacks.get(from) != null) {
            ResponseListener callback = hilinkGetCallbacks.get(from);
            if (builder != null && callback != null) {
                if (body.contains("errcode")) {
                    BaseEntityModel resultEntity = builder.makeResponseEntity(RequestManager.filterResponse(body, builder));
                    resultEntity = handleErrCode(JsonUtil.parseObject(body), resultEntity);
                    builderMap.remove(from);
                    hilinkGetCallbacks.remove(from);
                    callback.onResponse(resultEntity);
                } else {
                    BaseEntityModel resultEntity = builder.makeResponseEntity(RequestManager.filterResponse(body, builder));
                    builderMap.remove(from);
                    hilinkGetCallbacks.remove(from);
                    callback.onResponse(resultEntity);
                }
                // Returning here keeps a GET reply from also completing a POST request that has
                // the same id.
                return;
            }
        }
        // POST replies are completed the same way, and after the listener has run, the result may
        // trigger a device-info refresh in updateCsrf.
        if (hilinkGetCallbacks != null && hilinkPostCallbacks.get(from) != null && builder != null) {
            ResponseListener callback = hilinkPostCallbacks.get(from);
            String jsonContext = RequestManager.filterResponse(body, builder);
            BaseEntityModel resultEntity = builder.makeResponseEntity(jsonContext);
            builderMap.remove(from);
            hilinkPostCallbacks.remove(from);
            callback.onResponse(resultEntity);
            updateCsrf(resultEntity, header, jsonContext);
        }
    }

    private static void updateCsrf(BaseEntityModel resultEntity, MqttResHeaderEntity header, String jsonContext) {
        if (resultEntity == null || header == null) {
            Logger.printError(true, TAG, "getAndUpdateCsrf resultEntity or header is null");
            return;
        }

        // A refresh is requested only when errorCode is 1, the request was not to the user_login
        // API, and the filtered response contains both "csrf" and "Menu.csrf_err".
        if (resultEntity.errorCode == 1
            && header.getFrom() != null
            && !header.getFrom().contains("/api/system/user_login")) {
            if (jsonContext != null && jsonContext.contains("csrf")
                && jsonContext.contains("Menu.csrf_err")) {
                RequestManager.requestDeviceInfo();
            }
        }
    }

    private static BaseEntityModel handleErrCode(JSONObject jsonObject, BaseEntityModel resultEntity) {
        if (jsonObject == null || resultEntity == null) {
            Logger.printError(true, TAG, "handleHiLinkMsgErrCode jsonObject or resultEntity is null");
            // A null return is passed on, and the GET listener then receives a null result.
            return null;
        }
        // errcode 404 maps to 100003 and 5002 to 100004. Any other code, including -1 for a
        // missing field, replaces a non-zero errorCode and leaves 0 as it is; e.g. errcode 7 with
        // errorCode 1 gives 7, and with errorCode 0 stays 0.
        int err = JsonUtil.getInteger(jsonObject, "errcode", -1);
        if (err == 404) {
            resultEntity.errorCode = 100003;
        } else if (err == 5002) {
            resultEntity.errorCode = 100004;
        } else {
            if (resultEntity.errorCode != 0) {
                resultEntity.errorCode = err;
            }
        }
        return resultEntity;
    }

    private static void handleDuplicateLogin(MqttResMsgEntity resultEntity) {
        if (resultEntity == null || resultEntity.getBody() == null) {
            return;
        }
        DuplicateLoginEntity entity = JsonUtil.parseObject(resultEntity.getBody(), DuplicateLoginEntity.class);
        if (entity == null) {
            return;
        }
        String notifyClientId = entity.getMqttClientId();
        String currentUserID = DataBaseApi.getInternalStorage("last_id");
        // Nothing happens unless the notice carries a client id and a user id is stored; the two
        // values are only tested for emptiness, not compared.
        if (TextUtils.isEmpty(notifyClientId) || TextUtils.isEmpty(currentUserID)) {
            return;
        }
        BaseUtil.getAppState().duplicateLogin = true;
        // The app-wide duplicateLogin flag is already set. The router session is logged out only
        // while HiLink login is active, but the account logout with code -6 always follows.
        if (DataBaseApi.getHilinkLoginState()) {
            LoginDelegate.getInstance(null);
            LoginDelegate.logout();
            Logger.printLog(true, TAG, "Logout Websocket ...");
        }

        Logger.printLog(true, TAG, "Smart duplicatelogin, account has already login at other device");
        HmsAccountManager2.getInstance();
        HmsAccountManager2.logout(-6, true);
        Intent intent = new Intent("com.huawei.smarthome.action.duplicate.login");
        String activityPermission = CustCommUtil.getPermission(".permission.duplicate.login");
        // Without a configured receiver permission the intent is not sent, even though both
        // logouts have already happened.
        if (TextUtils.isEmpty(activityPermission)) {
            Logger.printLog(true, TAG, "receiverPermission is empty");
            return;
        }
        BroadcastUtils.sendBroadcastPermission(BaseUtil.getAppContext(), intent, activityPermission);
    }


    /**
     * 服务初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The handler is static and shared. Its "Mqtt" thread is created once and outlives this
        // service instance; each instance binds a new handler to it. stop() may also create it.
        if (handler == null) {
            HandlerThread sMqtt = new HandlerThread("Mqtt");
            sMqtt.start();
            handler = new RemoteHandler(this, sMqtt.getLooper());
        } else {
            handler = new RemoteHandler(this, handler.getLooper());
        }
        // The binder and receivers belong to this instance; onDestroy unregisters the receivers
        // but leaves the shared handler and its thread running.
        binder = new RemoteStub();
        netChangeReceiver = new RemoteBroadcastUtils.NetChangeReceiver();
        deviceControlReceiver = new RemoteBroadcastUtils.DeviceControlReceiver();
        // Connectivity changes go to netChangeReceiver, while the offline-control and
        // background-network actions go to deviceControlReceiver.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        BroadcastUtils2.registerSystemReceiver(getApplicationContext(), netChangeReceiver, intentFilter);

        IntentFilter intentFilter2 = new IntentFilter("com.huawei.smarthome.permission.CONTROL_DEVICE_OFFLINE");
        intentFilter2.addAction("com.huawei.smarthome.ACTION_BACKGROUND_NETWORK_CHANGE");
        BroadcastUtils.registerReceiver(BaseUtil.getAppContext(), deviceControlReceiver, intentFilter2);
    }

    private static boolean isGatewayMatch(JSONObject jsonObject) {
        String gatewayId = jsonObject.getString("gatewayId");

        String currentGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        // This is a substring match that counts only while websocket login is active; e.g. current
        // gateway "ABC" matches gatewayId "ABC_1".
        boolean currentGatewayMatch = DataBaseApi.getWebsocketLoginState()
            && !TextUtils.isEmpty(gatewayId)
            && !TextUtils.isEmpty(currentGatewayId)
            && gatewayId.contains(currentGatewayId);
        if (currentGatewayMatch) {
            return true;
        }

        // Otherwise the message matches when its devId is locally controllable, whatever the
        // websocket state is.
        String devID = jsonObject.getString("devId");
        return LocalControlManager.getInstance().isLocalControlAvailable(devID);
    }

    /**
     * filtrateRemoteData
     *
     * @param eventType eventType
     * @param data data
     * @param body body
     */
    public final void filterAndSendRemoteData(String eventType, String data, String body) {
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(data) || TextUtils.isEmpty(body)) {
            Logger.printLog(true, TAG, "filtrateRemoteData : eventType or payload or body is empty, do not send msg!");
            return;
        }
        // The set acts as a toggle for entities that are equal under DataMatchEntity.equals. The
        // first sighting is stored and broadcast, an equal second one is removed and not
        // broadcast, and a third is broadcast again.
        synchronized (mLock) {
            DataMatchEntity dataMatchEntity = buildDataMatchEntity(eventType, body);
            // A body without services yields null, so it is dropped here with no broadcast at all.
            if (dataMatchEntity != null) {
                // 在加入Set前进行判断，避免Set一直自增，上限为128
                while (dataMatchSet.size() >= 128) {
                    // 删除Set中的最老数据
                    Iterator<DataMatchEntity> it = dataMatchSet.iterator();
                    // 删除Set中的第一个元素
                    if (it.hasNext()) {
                        // Eviction runs before the add, so the set never holds more than 128
                        // entries afterwards.
                        it.next();
                        it.remove();
                    }
                }
                // 如果Set不包含DataMatchEntity，加入Set，否则从Set中删除
                if (dataMatchSet.add(dataMatchEntity)) {
                    sendEventBroadcast(eventType, data);
                    Logger.printLog(true, TAG, "filtrateRemoteData : ADD！");
                } else {
                    dataMatchSet.remove(dataMatchEntity);
                    Logger.printLog(true, TAG, "filtrateRemoteData : REMOVE！");
                }
            }
        }
    }

    /**
     * buildDataMatchEntity
     *
     * @param eventType eventType
     * @param body body
     * @return DataMatchEntity
     */
    private static DataMatchEntity buildDataMatchEntity(String eventType, String body) {
        DataMatchEntity dataMatchEntity = null;
        HiLinkDeviceEntity resultEntity = JsonUtil.parseObject(body, HiLinkDeviceEntity.class);
        if (resultEntity == null
            || resultEntity.getServices() == null
            || resultEntity.getServices().isEmpty()) {
            return null;
        }
        // 取出消息中的第一个服务
        ServiceEntity service = CommonUtils.first(resultEntity.getServices());
        if (service == null) {
            return null;
        }
        dataMatchEntity = new DataMatchEntity();
        dataMatchEntity.setDeviceId(resultEntity.getDeviceId());
        dataMatchEntity.setServiceId(service.getServiceId());
        // reportId为空时，需要取时间戳
        String reportId = service.getReportId();
        // The filter id is the reportId, or the service timestamp when the reportId is empty; it
        // joins device id, service id and event type in the match entity.
        dataMatchEntity.setFilterId(reportId.isEmpty() ? service.getTimeStamp() : reportId);
        dataMatchEntity.setType(eventType);
        return dataMatchEntity;
    }

    /**
     * sendEventBroadcast
     *
     * @param eventType eventType
     * @param payload payload
     */
    public static void sendEventBroadcast(String eventType, String payload) {
        // An empty type or payload is dropped. Without a handler the event is lost rather than
        // queued.
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(payload)) {
            Logger.printLog(true, TAG, "eventType or payload empty, do not send msg!");
            return;
        }
        // Delivery is asynchronous: message 7 carries the pair in a Bundle and is fanned out on
        // the Mqtt thread, so callers on any thread never invoke clients directly.
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 7;
            Bundle bundle = new Bundle();
            bundle.putString("event_type", eventType);
            bundle.putString("data", payload);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    /**
     * Tells the bound clients that app data changed (DataManager sends "device_changed" after the
     * home device list is refreshed), as an app message like "network_changed".
     */
    public final void notifyDataChanged(String payload) throws RemoteException {
        // Only queues message 7, which catches client RemoteExceptions itself.
        sendEventBroadcast("remote_app_msg", payload);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every bind receives the same stub created in onCreate.
        return binder;
    }

    @Override
    public void onDestroy() {
        // Nulling each receiver makes a repeated onDestroy skip unregistering it.
        if (netChangeReceiver != null) {
            BroadcastUtils.unregisterSystemReceiver(getApplicationContext(), netChangeReceiver);
            netChangeReceiver = null;
        }
        if (deviceControlReceiver != null) {
            BroadcastUtils.unregisterReceiver(getApplicationContext(), deviceControlReceiver);
            deviceControlReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * 发送对象能力同步消息
     *
     * @param count count
     */
    public final void sendCapNotify(int count) {
        // count is the number of sends so far. Below 3, the capability JSON goes out over the
        // websocket and message 20 with count+1 is queued 5 s later, which calls back here; at 3
        // or more, the connection is reset. Starting from 0, this sends at 0, 5 and 10 s and
        // resets at 15 s.
        if (count < 3) {
            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("Method", "CapNotify");
            deviceInfo.put("Cap", Arrays.asList(new String[]{"RegAcross"}));
            String contend = deviceInfo.toJSONString();
            if (binder != null) {
                // setToken is the stub's websocket send. Called on this process's own thread,
                // Binder.getCallingUid returns this app's uid, so its check passes; it still
                // returns early when there is no client.
                binder.setToken(contend);
            }
            Logger.printLog(true, TAG, "sendToWebSocket msg");
            if (handler != null) {
                Message msg = handler.obtainMessage(20, Integer.valueOf(count + 1));
                handler.sendMessageDelayed(msg, 5000L);
            }
        } else {
            Logger.printError(true, TAG, "reCreateWebsocket");
            binder.reset();
        }
    }

    /**
     * LoginListener
     *
     */
    public final class LoginListener implements Singleton.ThreadSwitchCallback {
        /**
         * Written by doInSubThread on a background thread and read by continueInMainThread; when
         * it is empty, a HiLink relogin is requested.
         */
        private String mStringToken;

        /**
         * 在后台线程执行操作
         */
        @Override
        public void doInSubThread() {
            // Without an access token the method returns before changing any state.
            String accessToken = DataBaseApi.getAccessToken();
            if (TextUtils.isEmpty(accessToken)) {
                Logger.printLog(true, TAG,
                    "iot connect mqtt success! but smartHomeLoginInfo is null，so return !");
                return;
            }
            int curNetworkType = DataBaseApi.getNetworkType();
            // Network type -1 is stored as 0 and 2 as 1, and other values are kept; e.g. 2 becomes
            // 1 both locally and in the database.
            if (curNetworkType == -1) {
                curNetworkType = 0;
                DataBaseApi.setNetworkType(0);
            } else if (curNetworkType == 2) {
                curNetworkType = 1;
                DataBaseApi.setNetworkType(1);
            }
            Logger.printLog(true, TAG, "LoginCloud, iot connect mqtt success! netchange start checknetwork! ",
                "| SmartConnectionManager | curNetworkType = ", curNetworkType);
            // iot登录成功后，需要设置当前的登录状态为已登录
            DataBaseApi.setHmsLoginState(1);
            // iot登录成功后，将iot连接成功状态发布出去
            sendEventBroadcast("remote_app_msg", "mqttlogin_change");
            // 通知mqtt登录态变化
            SmartConnectionManager.getInstance().onMqttLoginChange();
            Object[] repeatLog = {"recive repeat mqtt connect msg"};
            Logger.writeToFile(TAG, Logger.joinArgs(repeatLog, "|"));
            Logger.printInfo(TAG, repeatLog);
            // The service token comes from the saved gateway login of the user stored under
            // "last_id" for the current gateway.
            String currentGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
            if (!TextUtils.isEmpty(currentGatewayId)) {
                GatewayLoginTable gatewayLoginTable = HomeDataBaseApi.getHilinkLoginInfo(
                    DataBaseApi.getInternalStorage("last_id"), currentGatewayId);
                if (gatewayLoginTable != null) {
                    mStringToken = gatewayLoginTable.getServiceToken();
                }
            }
        }

        /**
         * 主线程执行操作
         */
        @Override
        public void continueInMainThread() {
            // An empty token means there is no stored service token for the gateway, so HiLink
            // login is requested through LoginDelegate with this service's binder.
            if (TextUtils.isEmpty(mStringToken)) {
                Logger.printLog(true, TAG,
                    " | RouterLoginManagerDecorator | mStringToken is null so reHilinkLogin ! ");
                LoginDelegate.getInstance(binder);
                LoginDelegate.onLoginRequired();
            }
            // The success event is posted whether or not a relogin was started.
            EventBus.post(new EventBus.Event2("iot_cloud_login_success"));
        }
    }

    /**
     * RemoteStub
     *
     */
    final class RemoteStub extends RemoteService3.Stub {

        /**
         * queryDevice
         *
         * @param id id
         * @param method method
         * @param param param
         */
        @Override
        public void queryDevice(int id, String method, String param) throws RemoteException {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            CommControl commControl = CommControl.getInstance();
            String from = HomeCloudApi.TAG + "_056_getRouteTokenByCloud";
            // The route-token request runs on a worker thread, so the binder call returns at once.
            ThreadUtils.execute(new RouteTokenTask(commControl, method, param, from));
        }

        /**
         * updateDevice
         *
         * @param id id
         * @param sysVer sysVer
         * @param macAddress macAddress
         * @param from from
         */
        @Override
        public void updateDevice(int id, String sysVer, String macAddress, String from) throws RemoteException {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            CommControl.getInstance().updateDeviceInfo(sysVer, macAddress, from);
        }

        /**
         * addDevice
         *
         * @param id id
         * @param devType devType
         * @param sysVer sysVer
         * @param macAddress macAddress
         * @param from from
         */
        @Override
        public void addDevice(int id, String devType, String sysVer, String macAddress, String from)
            throws RemoteException {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            CommControl.getInstance().addDeviceInfo(devType, sysVer, macAddress, from);
        }

        /**
         * notifyChange
         *
         * @param id id
         * @param method method
         * @param other other
         */
        @Override
        public void notifyChange(int id, String method, String other) throws RemoteException {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            CommControl commControl = CommControl.getInstance();
            String from = HomeCloudApi.TAG + "_059_getRouterCapStatus";
            // The router capability status is fetched on a worker thread under its own tag.
            ThreadUtils.execute(new RouterCapTask(commControl, method, other, from));
        }

        /**
         * setToken
         *
         * @param msg msg
         */
        @Override
        public void setToken(String msg) {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // Skipped when no websocket client exists, e.g. before message 2 has connected or
            // after start closed the client.
            if (webSocketClient == null || TextUtils.isEmpty(msg)) {
                return;
            }
            Logger.printLog(true, TAG,
                "sendToWebSocket thread = ", Thread.currentThread().getName());
            try {
                // Send failures on a socket that is not open are only logged; nothing here retries
                // the send.
                webSocketClient.send(msg);
            } catch (NotYetConnectedException | WebsocketNotConnectedException connectException) {
                Logger.printError(true, TAG,
                    "sendToWebSocket connectexception");
            }
        }

        /**
         * reset
         */
        @Override
        public void reset() {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }

            // The HttpClient session captured here is what message 2 connects with; a null session
            // makes message 2 skip connecting.
            routerSession = HttpClient.getSession();

            sServiceRunning = true;
            // Resetting connectCount gives message 2 a fresh budget of 3 connect attempts.
            connectCount = 0;
            if (handler != null) {
                // Pending connect (2) and relogin (4, 6) messages are dropped, so only one connect
                // cycle runs, and it starts at once.
                if (handler.hasMessages(2)) {
                    handler.removeMessages(2);
                }
                if (handler.hasMessages(4)) {
                    handler.removeMessages(4);
                }
                if (handler.hasMessages(6)) {
                    handler.removeMessages(6);
                }
                handler.sendEmptyMessage(2);
            }
        }

        /**
         * registerCallback
         *
         * @param callback callback
         */
        @Override
        public void registerCallback(RemoteServiceCallback callback) throws RemoteException {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            if (callback == null) {
                return;
            }
            synchronized (mLock) {
                if (callbackList == null) { // 回调集合可能尚未创建
                    callbackList = new RemoteCallbackList<>();
                }
                // Registering the same client again keeps a single entry, so each event reaches it
                // once per matching item.
                callbackList.register(callback);
            }
        }

        /**
         * unregisterCallback
         *
         * @param callback callback
         */
        @Override
        public void unregisterCallback(RemoteServiceCallback callback) throws RemoteException {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            if (callback == null) {
                return;
            }
            synchronized (mLock) {
                callbackList.unregister(callback);
            }
        }

        /**
         * stop
         */
        @Override
        public void stop() throws RemoteException {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // handler 可能尚未创建，需要重新创建
            if (handler == null) {
                HandlerThread sMqtt = new HandlerThread("Mqtt");
                sMqtt.start();
                handler = new RemoteHandler(RemoteService.this, sMqtt.getLooper());
            }

            // Only one message 8 is queued at a time, so stop calls within 2 s collapse into one.
            // Message 8 logs in to the cloud only if pendingNetworkCheck is set.
            if (!handler.hasMessages(8)) {
                // 延时2秒处理
                handler.sendEmptyMessageDelayed(8, 2000L);
            }

            // 将所有设备switch控制状态置为不在控制中
            DataBaseApi.resetAllDevicesControlStatus();
        }

        /**
         * start
         */
        @Override
        public void start() {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // Besides connects and relogins, queued state messages (5) are also cancelled, so a
            // late state report cannot start a cloud login.
            sServiceRunning = false;
            if (handler != null) {
                handler.removeMessages(2);
                handler.removeMessages(4);
                handler.removeMessages(5);
                handler.removeMessages(6);
            }
            // The client is closed on a worker thread, so webSocketClient can stay non-null
            // briefly after start returns.
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    if (webSocketClient != null) {
                        webSocketClient.close();
                        webSocketClient = null;
                    }
                }
            });
        }

        /**
         * setName
         *
         * @param bodyString bodyString
         */
        @Override
        public void setName(String bodyString) {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // Messages arriving here count as from this device: thisDev true makes matching device
            // data go out as "remote_device_msg".
            handleMqttMessage(bodyString, true);
        }

        /**
         * sync
         */
        @Override
        public void sync() throws RemoteException {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
        }

        /**
         * disconnect
         */
        @Override
        public void disconnect() throws RemoteException {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // The network-type check reports back through networkChangeCallback, which
            // re-announces connection, network and possibly scan-type changes.
            SmartConnectionManager.getInstance().startCheckNetworkType(networkChangeCallback);
        }

        /**
         * connect
         */
        @Override
        public void connect() throws RemoteException {
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // 如果当前是外网模式处理后续
            int networkType = DataBaseApi.getNetworkType();
            // Network types -1 and 0 end here, with neither a WAN check nor a scan-type query.
            if (networkType == -1 || networkType == 0) {
                return;
            }
            // 外网模式获取WAN连接状态
            if (DataBaseApi.getHilinkLoginState()) {
                Logger.printLog(true, TAG, "Hilink login ok");
                // Clients hear of the local HiLink login before the WAN check starts.
                sendEventBroadcast("remote_app_msg", "hilink_local_login_done");
                CommControl commControl = CommControl.getInstance();
                ResultCallback resultCallback = new ResultCallback() {
                    @Override
                    public void onResult(int resultCode, String result, Object obj) {
                        if (resultCode == 0) {
                            // Outside a binder transaction, getCallingUid returns this process's
                            // uid, so on the callback's own thread this check passes.
                            int callingUid = Binder.getCallingUid();
                            if (android.os.Process.myUid() != callingUid) {
                                return;
                            }
                            if (obj == null) {
                                Logger.printError(true, TAG, "handleConnectResult obj is null");
                                return;
                            }
                            HiLinkWanStatusEntity hiLinkEntity = new HiLinkWanStatusEntity();
                            // Each model carries the status in a different field. For the
                            // monitoring model, the gateway status wins over the wifi status, and
                            // either is copied only when it equals 901; otherwise connStatus stays
                            // unset.
                            if (obj instanceof WanDetectInfoEntityModel) {
                                hiLinkEntity.setConnStatus(
                                    ((WanDetectInfoEntityModel) obj).getConnectionStatus());
                            } else if (obj instanceof CradleStatusInfoOutputEntityModel) {
                                CradleStatusInfoOutputEntityModel model =
                                    (CradleStatusInfoOutputEntityModel) obj;
                                hiLinkEntity.setConnStatus(String.valueOf(model.getConnectStatus()));
                            } else if (obj instanceof MonitoringStatusEntityModel) {
                                MonitoringStatusEntityModel model = (MonitoringStatusEntityModel) obj;
                                String connectionStatusGateway = model.connectionStatus;
                                int connectionStatusRouter = model.wifiConnectionStatus;
                                if ("901".equals(connectionStatusGateway)) {
                                    hiLinkEntity.setConnStatus(model.connectionStatus);
                                } else if (connectionStatusRouter == 901) {
                                    hiLinkEntity.setConnStatus(String.valueOf(model.wifiConnectionStatus));
                                }
                            }

                            // The status entity is serialized into the payload of a "wanStatus"
                            // message, which is itself serialized and sent as a
                            // "remote_hilink_msg" event.
                            HiLinkResMsgEntity resMsgEntity = new HiLinkResMsgEntity();
                            resMsgEntity.setEventType("wanStatus");
                            resMsgEntity.setPayload(JSON.toJSONString(hiLinkEntity));
                            RemoteService.sendEventBroadcast("remote_hilink_msg", JSON.toJSONString(resMsgEntity));
                            Logger.printLog(true, TAG, "connectionStatus");
                        }
                    }
                };
                String from = HomeCloudApi.TAG + "_060_getWandetect";
                ThreadUtils.execute(new WanDetectTask(commControl, resultCallback, from));
            } else {
                Logger.printLog(true, TAG, "Hilink login err");
            }
            // The scan-type query runs whether or not the HiLink login check above passed.
            int connectType = DataBaseApi.getConnectType();
            NetworkUtil.getScanType(connectType, new ResultCallback() {
                @Override
                public void onResult(int resultCode, String result, Object object) {
                    if (object instanceof Integer) {
                        int scanType = (int) object;
                        // Scan types of 3 or more, or -6, are stored and announced; anything else,
                        // including a non-Integer result, falls through to a new network-type
                        // check. E.g. 4 is saved, 2 triggers the check.
                        if (scanType >= 3 || scanType == -6) {
                            int callingUid = Binder.getCallingUid();
                            // On a uid mismatch an accepted scan type is neither stored nor
                            // rechecked, because the return below still runs.
                            if (android.os.Process.myUid() == callingUid) {
                                DataBaseApi.setScanType(scanType);
                                Logger.printLog(true, TAG, " SmartConnectionManager ",
                                    " | after hilink login | ConnectType is : ", DataBaseApi.getConnectType(),
                                    " NetworkType is : ", DataBaseApi.getNetworkType(),
                                    " scanType is:", scanType);
                                Intent intent = new Intent("com.huawei.smarthome.SMART_SCANTYPE_CHANGED");
                                BroadcastUtils.sendBroadcast(BaseUtil.getAppContext(), intent);
                                sendEventBroadcast("remote_app_msg", "scantype_changed");
                            }
                            return;
                        }
                    }
                    Logger.printLog(true, TAG, " SmartConnectionManager ",
                        " | NetworkType set err | ConnectType is : ", DataBaseApi.getConnectType(),
                        " NetworkType is : ", DataBaseApi.getNetworkType());
                    SmartConnectionManager.getInstance().startCheckNetworkType(networkChangeCallback);
                }
            });
        }

        /**
         * removeDevice
         *
         * @param ifname ifname
         */
        @Override
        public void removeDevice(String ifname) throws RemoteException {
            // This log line runs before the uid check, so it also appears for rejected callers.
            Logger.printLog(true, TAG, "data send datachange");
            // 安全校验 判断调用进程是否为本应用进程
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // The ifname value itself is not passed on; any non-empty string triggers the
            // device-change handling.
            if (!TextUtils.isEmpty(ifname)) {
                SmartConnectionManager.getInstance().onDevicesChange();
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // 安全校验 判断调用进程是否为本应用进程
            int callingUid = Binder.getCallingUid();
            int myUid = Process.myUid();
            if (myUid != callingUid) {
                // Transactions from other uids are answered true without dispatch, so none of the
                // stub's methods run for them.
                return true;
            }
            try {
                // A RemoteException during dispatch is logged, and the call still reports true.
                return super.onTransact(code, data, reply, flags);
            } catch (RemoteException e) {
                Logger.printError(true, "RemoteService RemoteException");
            }
            return true;
        }
    }

    /**
     * Runs every queued service task on the "Mqtt" thread. WeakRefHandler passes the service in as
     * object, and the cases that use it first check it for null.
     */
    static final class RemoteHandler extends WeakRefHandler {
        RemoteHandler(RemoteService target, Looper looper) {
            super(target, looper);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            RemoteService remoteService = (RemoteService) object;
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                // 分发远程数据给注册的回调
                case 7:
                    if (remoteService == null || msg == null) {
                        Logger.printError(true, TAG, "publishRemoteDate object or msg is null");
                        break;
                    }
                    Bundle bundle = msg.getData();
                    if (bundle == null) {
                        break;
                    }
                    String eventType = bundle.getString("event_type");
                    String payload = bundle.getString("data");
                    synchronized (remoteService.mLock) {
                        // beginBroadcast and finishBroadcast must pair up, so exceptions are
                        // caught per client inside the loop; holding mLock keeps registrations
                        // from changing between the two calls.
                        int count = remoteService.callbackList.beginBroadcast();
                        Logger.printLog(true, TAG, "current interface number = ", count);
                        for (int i = 0; i < count; i++) {
                            try {
                                RemoteServiceCallback broadcastItem = remoteService.callbackList.getBroadcastItem(i);
                                if (broadcastItem == null) {
                                    continue;
                                }
                                // A client is called once for each entry in getItems equal to the
                                // event type, so a type it lists twice is delivered twice.
                                for (String eType : broadcastItem.getItems()) {
                                    if (TextUtils.equals(eventType, eType)) {
                                        broadcastItem.onResult(eventType, payload);
                                    }
                                }
                            } catch (RemoteException e) {
                                // A RemoteException from one callback skips only that callback.
                                Logger.printError(true, TAG, "publishRemoteData exception");
                            }
                        }
                        remoteService.callbackList.finishBroadcast();
                    }
                    break;
                // 创建websocket连接
                case 2:
                    if (remoteService == null) {
                        Logger.printError(true, TAG, "webSocketConnect object is null");
                        break;
                    }
                    // Each pass spends one of 3 attempts: the old client is closed, a new one is
                    // built from the session and the DHCP router address, and message 2 is
                    // requeued 10 s out. Starting from 0, passes at 0, 10 and 20 s make attempts 1
                    // to 3, and the pass at 30 s takes the branch below. A null session with fewer
                    // than 3 attempts used does nothing.
                    if (remoteService.routerSession != null && remoteService.connectCount < 3) {
                        remoteService.connectCount += 1;
                        Logger.printLog(true, TAG, "mConnectCount = ",
                            remoteService.connectCount);
                        String session = remoteService.routerSession;
                        if (remoteService.webSocketClient != null) {
                            remoteService.webSocketClient.close();
                            remoteService.webSocketClient = null;
                        }
                        // An empty session still uses up an attempt and queues the retry, without
                        // connecting.
                        if (!TextUtils.isEmpty(session)) {
                            String routerIp = NetworkUtils2.getDhcpIpAddress(BaseUtil.getAppContext());
                            if (TextUtils.isEmpty(routerIp)) {
                                Logger.printLog(true, TAG, "routerip is empty ...");
                            } else {
                                // 创建WebSocketClient实例
                                remoteService.webSocketClient = RemoteWebSocketClient.getInstance(session, routerIp);
                                if (remoteService.webSocketClient != null) {
                                    RemoteBroadcastUtils.WebSocketMessageListener messageListener =
                                        new RemoteBroadcastUtils.WebSocketMessageListener(remoteService);
                                    remoteService.webSocketClient.messageListener = messageListener;
                                    RemoteBroadcastUtils.WebSocketConnectListener connectListener =
                                        new RemoteBroadcastUtils.WebSocketConnectListener(remoteService);
                                    remoteService.webSocketClient.connectionListener = connectListener;
                                    // 创建WebSocket连接
                                    remoteService.webSocketClient.connect();
                                }
                            }
                        }
                        if (handler != null) {
                            handler.removeMessages(2);
                            // 10秒后没有收到回调认为超时，需要重新创建websocket
                            handler.sendEmptyMessageDelayed(2, 10000L);
                        }
                        break;
                    }
                    // After 3 attempts, a device that passes DeviceTypeUtils.isMbbDevice and has
                    // the module-switch config keeps retrying every 10 s while websocket_enabled
                    // is 1, and otherwise stops. Any other device queues message 4 five minutes
                    // later, which broadcasts "start_hilink_login_for_websocket".
                    if (remoteService.connectCount >= 3) {
                        Logger.printLog(true, TAG, "mConnectCount = ",
                            remoteService.connectCount);
                        GlobalModuleSwitchEntityModel entityModel = null;
                        BaseEntityModel baseEntityModel = ConfigUtil.getConfigModel("module-switch");
                        if (baseEntityModel instanceof GlobalModuleSwitchEntityModel) {
                            entityModel = (GlobalModuleSwitchEntityModel) baseEntityModel;
                        }
                        boolean mbbDevice = DeviceTypeUtils.isMbbDevice();
                        if (mbbDevice && entityModel != null) {
                            if (entityModel.websocket_enabled == 1) {
                                if (handler != null) {
                                    handler.removeMessages(2);
                                    handler.sendEmptyMessageDelayed(2, 10000L);
                                }
                            }
                            break;
                        }
                        if (handler != null) {
                            handler.removeMessages(4);
                            // 5分钟后触发重新登录
                            handler.sendEmptyMessageDelayed(4, 300000L);
                        }
                    }
                    break;
                case 11:
                    // Only Integer payloads from sendSceneMessage are handled, and the value is
                    // parsed again from its string form.
                    if (msg.obj instanceof Integer) {
                        int sceneId = CommonUtils.parseInt(msg.obj.toString());
                        AccountStateHandler.onAccountStateChanged(sceneId);
                    }
                    break;
                // 发送能力同步消息
                case 20:
                    if (remoteService == null || msg == null) {
                        break;
                    }
                    // Integer.MIN_VALUE marks an obj that could not be read as a count, and then
                    // the capability retry chain ends.
                    int retryCount = CommonUtils.toIntOrMinValue(msg.obj);
                    if (retryCount != Integer.MIN_VALUE) {
                        remoteService.sendCapNotify(retryCount);
                    }
                    break;
                case 8:
                    if (remoteService == null) {
                        break;
                    }
                    // The flag is cleared before the cloud login, so a later message 8 does
                    // nothing until something sets the flag again.
                    if (BaseUtil.getAppState().pendingNetworkCheck) {
                        BaseUtil.getAppState().pendingNetworkCheck = false;
                        CloudLoginHelper.getInstance();
                        CloudLoginHelper.loginCloud();
                        SmartConnectionManager.getInstance()
                            .startCheckNetworkTypeNoDelay(remoteService.networkChangeCallback);
                    }
                    break;
                // websocket 连接状态变化
                case 5:
                    if (remoteService == null || msg == null) {
                        break;
                    }
                    // "Connected" and "901" both count as connected, and websocketState makes each
                    // transition act once; e.g. two Connected reports in a row log in to the cloud
                    // only once.
                    String msgState = ObjectConverter.convertTo(msg.obj, String.class);
                    if (msgState == null) {
                        break;
                    }
                    switch (msgState) {
                        case "Connected":
                        case "901":
                            if (remoteService.websocketState != 0) {
                                Logger.printLog(true, TAG,
                                    "websocket net connect, login iot cloud");
                                remoteService.websocketState = 0;
                                CloudLoginHelper.getInstance();
                                CloudLoginHelper.loginCloud();
                            }
                            break;
                        case "Disconnected":
                            if (remoteService.websocketState != -1) {
                                Logger.printLog(true, TAG,
                                    "websocket report net disconnect");
                                remoteService.websocketState = -1;
                                // A disconnect stores network type 2 and tells clients that the
                                // scan type changed; LoginListener later maps type 2 back to 1.
                                DataBaseApi.setNetworkType(2);
                                sendEventBroadcast("remote_app_msg", "scantype_changed");
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 4:
                case 6:
                    // Messages 4 and 6 end in the same client broadcast; message 4 is the
                    // five-minute relogin after failed connects.
                    if (remoteService != null) {
                        sendEventBroadcast("remote_app_msg", "start_hilink_login_for_websocket");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
