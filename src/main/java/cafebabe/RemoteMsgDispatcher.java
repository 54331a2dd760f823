/*
 * Receives string messages that another process pushes through a remote callback and turns them
 * into events inside this process. getInstance starts one HandlerThread, wraps its looper in
 * MessageHandler, and registers the callback with the RemoteService3 passed on the first call.
 * onResult then copies each payload into a Message whose what code (1 for MQTT, 2 for HiLink, 3
 * for app) selects the route. On the handler thread, MQTT and HiLink JSON is parsed into entity
 * classes, and each recognised event type becomes an EventBus.Event2 that carries the entity under
 * the extra "entity_key"; app messages are plain event names. Handling runs on that single thread,
 * so messages are processed one at a time in the order they were queued.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.MqttResHeaderEntity;
import com.huawei.hilink.framework.kit.entity.event.MqttResMsgEntity;
import com.huawei.hilink.framework.kit.entity.event.OtherSharedDeviceMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.entity.entity.model.cloud.HiLinkCloudPushEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomMqttEntity;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginEntityModel;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkNewDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkResMsgEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkWanStatusEntity;
import com.huawei.smarthome.hilink.entity.entity.model.DevicePluginInfo;
import com.huawei.smarthome.hilink.entity.entity.model.PluginWebSocketUpdateEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WebSocketResponModel;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiAbfaOutputEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要用于多进程接收数据向进程发送
 */
public class RemoteMsgDispatcher {
    private static final String TAG = RemoteMsgDispatcher.class.getSimpleName();

    /**
     * The three remote message types. getItems reports them to the remote side and onResult
     * switches on them to pick a Message what code, so a new type has to be added in both places.
     */
    private static final String TYPE_REMOTE_MQTT_MSG = "remote_mqtt_msg";

    private static final String TYPE_REMOTE_HILINK_MSG = "remote_hilink_msg";

    private static final String TYPE_REMOTE_APP_MSG = "remote_app_msg";

    /**
     * HiLink eventType values matched in handleHilinkMsg. The downloadStatus and installStatus
     * types are matched there as literals instead.
     */
    private static final String HILINK_DEVICE_NEW = "deviceNew";

    private static final String HILINK_DEVICE_STATUS = "deviceStatus";

    private static final String HILINK_DEVICE_DATA_CHANGED = "deviceDataChanged";

    private static final String HILINK_WAN_STATUS = "wanStatus";

    private static final String HILINK_BUNDLE_NEW = "bundleNew";

    /**
     * Put in the Report_Type extra by handleDeviceDataChanged so listeners can tell the source.
     * Only the HiLink value 1 triggers filling service types from the device profile.
     */
    private static final int DEVICE_DATA_REPORTED_TYPE_HILINK = 1;

    private static final int DEVICE_DATA_REPORTED_TYPE_MQTT = 2;

    /**
     * Keys for walking a HiLink rule payload in handleHilinkMsg, along the path
     * services[0].data.event.
     */
    private static final String EVENT_DATA_SERVICES = "services";

    private static final String EVENT_DATA = "data";

    private static final String HILINK_WIFI_ABFA = "wifiabfa";

    /**
     * Message.what codes shared by onResult and MessageHandler. MQTT uses the literal 1 on both
     * sides, so the three codes must stay distinct and match in both places.
     */
    private static final int TYPE_HILINK_MSG = 2;

    private static final int TYPE_APP_MSG = 3;

    /**
     * Volatile because onResult reads it on binder threads outside LOCK, while getInstance writes
     * it under LOCK.
     */
    private static volatile Handler mHandler = null;

    /**
     * Written only inside LOCK. Being volatile, the fully constructed instance is visible to
     * callers that read it after the lock is released.
     */
    private static volatile RemoteMsgDispatcher instance;

    /**
     * Set once, from the non-null service given to the first getInstance call, and used only to
     * register the callback.
     */
    private static RemoteService3 remoteService;

    private static final Object LOCK = new Object();

    /**
     * Binder stub whose methods run on binder threads. It does no parsing itself; it only queues
     * work on mHandler so that all handling happens on the dispatcher thread.
     */
    private static RemoteServiceCallback callback = new RemoteServiceCallback.Stub() {
        @Override
        public final List<String> getItems() throws RemoteException {
            // Returns exactly the types onResult switches on, sized for those three entries.
            List<String> strings = new ArrayList<>(3);
            strings.add(TYPE_REMOTE_MQTT_MSG);
            strings.add(TYPE_REMOTE_HILINK_MSG);
            strings.add(TYPE_REMOTE_APP_MSG);
            return strings;
        }

        @Override
        public final void onResult(String type, String input) throws RemoteException {
            if (CommonUtils3.isNullOrEmpty(TAG, type, input)) {
                return;
            }
            // mHandler is created before the callback is registered in getInstance. A result that
            // arrives while no handler exists is dropped.
            if (CommonUtils3.isNullOrEmpty(TAG, type, mHandler)) {
                return;
            }
            Message msg;
            Bundle bundle;
            // Each branch wraps input in a new Bundle under "data", the key MessageHandler reads
            // back. obtainMessage takes a pooled Message already targeted at mHandler, so
            // sendToTarget queues it on the dispatcher thread. Unknown types hit default and are
            // dropped.
            switch (type) {
                case TYPE_REMOTE_HILINK_MSG:
                    msg = mHandler.obtainMessage();
                    bundle = new Bundle();
                    bundle.putString("data", input);
                    msg.setData(bundle);
                    msg.what = TYPE_HILINK_MSG;
                    msg.sendToTarget();
                    break;
                case TYPE_REMOTE_MQTT_MSG:
                    msg = mHandler.obtainMessage();
                    bundle = new Bundle();
                    bundle.putString("data", input);
                    msg.setData(bundle);
                    // 1 is the MQTT code. It has no named constant, and MessageHandler matches the
                    // same literal.
                    msg.what = 1;
                    msg.sendToTarget();
                    break;
                case TYPE_REMOTE_APP_MSG:
                    msg = mHandler.obtainMessage();
                    bundle = new Bundle();
                    bundle.putString("data", input);
                    msg.setData(bundle);
                    msg.what = TYPE_APP_MSG;
                    msg.sendToTarget();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Private so the only way to get an instance is getInstance, which also sets up the handler
     * and callback.
     */
    private RemoteMsgDispatcher() {
    }

    /**
     * 获取RemoteMsgDispatcher实例
     *
     * @param service RemoteService3 实例
     * @return RemoteMsgDispatcher
     */
    public static RemoteMsgDispatcher getInstance(RemoteService3 service) {
        // All setup runs under LOCK, so concurrent first calls create one instance and one
        // HandlerThread, and register the callback at most once. Later calls skip all of it, so a
        // service passed after the first call is ignored. If the first call passed null, this
        // method never registers the callback.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new RemoteMsgDispatcher();
                // The thread is started here and never quit in this class. Its looper carries
                // every dispatch for the life of the process.
                if (mHandler == null) {
                    HandlerThread dispatchMqttThread = new HandlerThread("LocalDataMangerThread");
                    dispatchMqttThread.start();
                    // The dispatcher is handed to SafeHandler so that handleMessage receives it as
                    // its first argument.
                    mHandler = new MessageHandler(instance, dispatchMqttThread.getLooper());
                }
                if (service != null) {
                    try {
                        remoteService = service;
                        // If registration fails, the exception is only logged. The instance is
                        // returned with its handler, but no remote results will
                        // arrive.
                        remoteService.registerCallback(callback);
                    } catch (RemoteException exception) {
                        Logger.printError(true, TAG, " RemoteException error");
                    }
                }
            }
        }
        return instance;
    }

    /**
     * 处理跨进程转发过来的消息
     */
    static final class MessageHandler extends SafeHandler<RemoteMsgDispatcher> {
        MessageHandler(RemoteMsgDispatcher nm, Looper looper) {
            super(nm, looper);
        }

        @Override
        public final void handleMessage(RemoteMsgDispatcher remoteMsgDispatcher, Message msg) {
            // Receives the dispatcher from SafeHandler. A missing dispatcher or message is logged
            // and dropped.
            if (CommonUtils3.isNullOrEmpty(TAG, remoteMsgDispatcher, msg)) {
                Logger.printError(false, TAG, "data handle object or msg is null!");
                return;
            }
            Bundle data = msg.getData();
            if (data == null) {
                return;
            }
            // Reads the payload from the "data" key written by onResult. A missing Bundle or an
            // empty string ends handling with no event.
            String buffer = data.getString("data");
            if (TextUtils.isEmpty(buffer)) {
                return;
            }
            // Routes by the what code set in onResult. Only the MQTT handler takes the dispatcher;
            // codes other than 1, 2 and 3 are ignored.
            switch (msg.what) {
                case 1:
                    handleMqttMsg(remoteMsgDispatcher, buffer);
                    break;
                case TYPE_HILINK_MSG:
                    handleHilinkMsg(buffer);
                    break;
                case TYPE_APP_MSG:
                    handleAppMsg(buffer);
                    break;
                default:
                    break;
            }
        }
    }

    private static void handleAppMsg(String buffer) {
        if (TextUtils.isEmpty(buffer)) {
            return;
        }
        Logger.printLog(true, TAG, "handleAppMsg type is :", buffer);
        // The app payload is a bare event name, not JSON. Each known name is reposted on EventBus
        // with no extras.
        switch (buffer) {
            case "scantype_changed":
                EventBus.post(new EventBus.Event2("scantype_changed"));
                break;
            case "connecttion_changed":
                EventBus.post(new EventBus.Event2("connecttion_changed"));
                break;
            case "network_changed":
                EventBus.post(new EventBus.Event2("network_changed"));
                break;
            case "mqttlogin_change":
                EventBus.post(new EventBus.Event2("mqttlogin_change"));
                break;
            case "hilink_local_login_done":
                EventBus.post(new EventBus.Event2("hilink_local_login_done"));
                break;
            case "start_hilink_login_for_websocket":
                // The only renamed event: start_hilink_login_for_websocket is posted as
                // hilink_login_for_websocket.
                EventBus.post(new EventBus.Event2("hilink_login_for_websocket"));
                break;
            case "wifi_changed":
                EventBus.post(new EventBus.Event2("wifi_changed"));
                break;
            // Names not listed are only logged above, and no event is posted.
            default:
                break;
        }
    }

    private static void handleMqttMsg(RemoteMsgDispatcher remoteMsgDispatcher, String buffer) {
        if (CommonUtils3.isNullOrEmpty(TAG, remoteMsgDispatcher, buffer)) {
            return;
        }
        // The payload is an MQTT response with a header and a string body. A parse failure, a
        // missing header, an empty notifyType or an empty body each end processing with no event.
        MqttResMsgEntity mqttResMsgEntity = JsonUtil2.parseObject(buffer, MqttResMsgEntity.class);
        if (mqttResMsgEntity == null) {
            return;
        }
        MqttResHeaderEntity mqttResHeaderEntity = mqttResMsgEntity.getHeader();
        if (mqttResHeaderEntity == null) {
            return;
        }
        String type = mqttResHeaderEntity.getNotifyType();
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (CommonUtils3.isNullOrEmpty(TAG, type, mqttResMsgEntity) || TextUtils.isEmpty(mqttResMsgEntity.getBody())) {
            return;
        }
        String body = mqttResMsgEntity.getBody();
        // Device notifications go to handleDeviceMsg and command responses are posted here. Every
        // other notifyType goes to handleOtherMsg, which ignores types it does not know.
        switch (type) {
            case "deviceDataChanged":
            case "deviceDeleted":
            case "deviceStatus":
            case "bindDevice":
            case "deviceAdded":
            case "bindDeviceFailed":
                handleDeviceMsg(body, type);
                break;
            case "commandRsp":
                Intent intent = new Intent();
                // The whole parsed message, header included, is attached, not just the body.
                intent.putExtra("entity_key", mqttResMsgEntity);
                // A plain substring test on the raw body: any body that contains Token anywhere is
                // posted as cmmandRsp_Token instead of cmmandRsp.
                if (body.contains("Token")) {
                    EventBus.post(new EventBus.Event2("cmmandRsp_Token", intent));
                } else {
                    EventBus.post(new EventBus.Event2("cmmandRsp", intent));
                }
                break;
            default:
                handleOtherMsg(type, body);
                break;
        }
    }

    private static void handleOtherMsg(String type, String body) {
        if (StringUtils3.isEmpty(type)) {
            return;
        }
        // For room, member and shared-device events, the notifyType itself is the EventBus name.
        // Each helper parses the body into its own entity type.
        switch (type) {
            case "roomAdded":
                handleRoomEvent("roomAdded", body);
                break;
            case "roomDeleted":
                handleRoomEvent("roomDeleted", body);
                break;
            case "roomNameUpdated":
                handleRoomEvent("roomNameUpdated", body);
                break;
            case "addHomeMember":
                handleMemberEvent("addHomeMember", body);
                break;
            case "deleteHomeMember":
                handleMemberEvent("deleteHomeMember", body);
                break;
            case "addHomeDevice":
                handleSharedDeviceEvent("addHomeDevice", body);
                break;
            case "deleteHomeDevice":
                handleSharedDeviceEvent("deleteHomeDevice", body);
                break;
            case "deviceNameUpdated":
                // Name and move updates carry a room membership list. handleRoomMemberEvent
                // reduces that list to a single HiLinkDeviceEntity.
                handleRoomMemberEvent("deviceNameUpdated", body);
                break;
            case "deviceMoved":
                handleRoomMemberEvent("deviceMoved", body);
                break;
            case "ruleExecuted":
                // The body is a JSON object whose eventObject field holds the rule result string.
                // A missing field yields null, which handleRuleResult ignores.
                JSONObject jsonObject = JsonUtil2.parseObject(body);
                if (jsonObject != null) {
                    String eventObject = jsonObject.getString("eventObject");
                    handleRuleResult(eventObject);
                }
                break;
            case "InviteEvent":
                // The body here is a JSON array. An empty or unparsable array is logged, and no
                // event is posted.
                List<MemberInviteMqttEntity> memberInviteMqttEntities = JsonUtil2.parseArray(body,
                        MemberInviteMqttEntity.class);
                if (StringUtils3.isListEmpty(memberInviteMqttEntities)) {
                    Logger.printLog(true, TAG, "invite member event arrive with no valid info.");
                    return;
                }
                // Copying into an ArrayList lets the list go through Intent.putExtra's
                // Serializable overload, which the List-typed result does not match.
                ArrayList<MemberInviteMqttEntity> mqttEntities = new ArrayList<>();
                mqttEntities.addAll(memberInviteMqttEntities);
                Logger.debug(true, TAG, "invite member event arrive, size is ", mqttEntities.size());
                Intent intentInvite = new Intent();
                intentInvite.putExtra("entity_key", mqttEntities);
                EventBus.post(new EventBus.Event2("inviteEvent", intentInvite));
                break;
            default:
                break;
        }
    }

    private static void handleDeviceMsg(String body, String type) {
        // Maps MQTT notify types to underscore event names. All types except deviceDataChanged go
        // through handleDeviceEvent with isLog true; that flag only selects the MQTT wording in
        // the status log.
        switch (type) {
            case "deviceDeleted":
                handleDeviceEvent("device_Deleted", body, true);
                break;
            case "deviceStatus":
                handleDeviceEvent("device_Status", body, true);
                break;
            case "deviceDataChanged":
                // Posted with report type 2, so no service types are filled in. The same body is
                // then scanned a second time for Wi-Fi abfa events.
                handleDeviceDataChanged("device_Data_Changed", body,
                        DEVICE_DATA_REPORTED_TYPE_MQTT);
                dispatchWifiAbfaServices(body);
                break;
            case "bindDevice":
                handleDeviceEvent("bind_Device", body, true);
                break;
            case "deviceAdded":
                handleDeviceEvent("device_Added", body, true);
                break;
            case "bindDeviceFailed":
                handleDeviceEvent("bind_Device_Failed", body, true);
                break;
            default:
                break;
        }
    }

    private static void handleHilinkMsg(String buffer) {
        // The payload is a HiLink event with an eventType and a string payload. A parse failure or
        // an empty eventType returns before the broadcast and the counter at the end of the
        // method.
        HiLinkResMsgEntity hiLinkResMsgEntity = JsonUtil2.parseObject(buffer, HiLinkResMsgEntity.class);
        if (hiLinkResMsgEntity == null) {
            return;
        }
        String type = hiLinkResMsgEntity.getEventType();
        if (TextUtils.isEmpty(type)) {
            return;
        }
        String payload = hiLinkResMsgEntity.getPayload();
        // With an empty payload the switch is skipped, but the plugin status broadcast and the
        // counter below still run.
        if (!CommonUtils3.isNullOrEmpty(TAG, type, payload)) {
            Logger.printLog(true, TAG, "handleHilinkMsg type is :", type);
            switch (type) {
                case HILINK_DEVICE_DATA_CHANGED:
                    if (payload == null) {
                        break;
                    }
                    // Substring tests on the raw payload choose the path. A payload that contains
                    // both rule and actionResults is a rule result, read from
                    // services[0].data.event; any other payload is device data with report type 1.
                    // A missing step along the rule path just ends the case.
                    if (payload.contains("rule") && payload.contains("actionResults")) {
                        JSONObject jsonObject = JsonUtil2.parseObject(payload);
                        if (jsonObject != null) {
                            try {
                                JSONArray services = jsonObject.getJSONArray(EVENT_DATA_SERVICES);
                                if (CommonUtils3.isNullOrEmpty(TAG, services)) {
                                    break;
                                }
                                JSONObject serviceObject = services.getJSONObject(0);
                                if (serviceObject == null) {
                                    break;
                                }
                                JSONObject eventData = serviceObject.getJSONObject(EVENT_DATA);
                                if (eventData == null) {
                                    break;
                                }
                                String eventObject = eventData.getString("event");
                                handleRuleResult(eventObject);
                            } catch (JSONException exception) {
                                Logger.printError(true, TAG, "JSONException");
                            }
                        }
                    } else {
                        handleDeviceDataChanged("device_Data_Changed", payload,
                                DEVICE_DATA_REPORTED_TYPE_HILINK);
                    }
                    break;
                case HILINK_DEVICE_NEW:
                    HiLinkNewDeviceEntity newDeviceEntity = JsonUtil2
                            .parseObject(payload, HiLinkNewDeviceEntity.class);
                    if (newDeviceEntity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("entity_key", newDeviceEntity);
                        EventBus.post(new EventBus.Event2("device_New", intent));
                    }
                    break;
                case HILINK_DEVICE_STATUS:
                    // isLog false selects the HiLink wording in the device status log.
                    handleDeviceEvent("device_Status", payload, false);
                    break;
                case HILINK_WAN_STATUS:
                    HiLinkWanStatusEntity wanStatusEntity = JsonUtil2
                            .parseObject(payload, HiLinkWanStatusEntity.class);
                    if (wanStatusEntity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("entity_key", wanStatusEntity);
                        EventBus.post(new EventBus.Event2("wan_Status", intent));
                    }
                    break;
                case HILINK_BUNDLE_NEW:
                    if (payload == null) {
                        break;
                    }
                    // A payload that mentions devices anywhere is read as a bundle model and
                    // posted as device_bundle_new. Otherwise it is read as a single plugin and
                    // posted as device_new_plugin.
                    if (payload.contains("devices")) {
                        DevicePluginEntityModel bundleInfo = JsonUtil2
                                .parseObject(payload, DevicePluginEntityModel.class);
                        if (bundleInfo != null) {
                            Intent intent = new Intent();
                            intent.putExtra("entity_key", bundleInfo);
                            EventBus.post(new EventBus.Event2("device_bundle_new", intent));
                        }
                    } else {
                        DevicePluginInfo pluginInfo = JsonUtil2.parseObject(payload, DevicePluginInfo.class);
                        if (pluginInfo != null) {
                            Intent intent = new Intent();
                            intent.putExtra("entity_key", pluginInfo);
                            EventBus.post(new EventBus.Event2("device_new_plugin", intent));
                        }
                    }
                    break;
                case "downloadStatus":
                    PluginWebSocketUpdateEntityModel downloadStatus = JsonUtil2
                            .parseObject(payload, PluginWebSocketUpdateEntityModel.class);
                    if (downloadStatus != null) {
                        // Both statuses share one EventBus name. setType marks which stage the
                        // update came from: downLoad or install.
                        downloadStatus.setType("downLoad");
                        Intent intent = new Intent();
                        intent.putExtra("entity_key", downloadStatus);
                        EventBus.post(
                                new EventBus.Event2("device_plugin_install_status", intent));
                    }
                    break;
                case "installStatus":
                    PluginWebSocketUpdateEntityModel installStatus = JsonUtil2
                            .parseObject(payload, PluginWebSocketUpdateEntityModel.class);
                    if (installStatus != null) {
                        installStatus.setType("install");
                        Intent intent = new Intent();
                        intent.putExtra("entity_key", installStatus);
                        EventBus.post(
                                new EventBus.Event2("device_plugin_install_status", intent));
                    }
                    break;
                case HILINK_WIFI_ABFA:
                    // Unlike the MQTT path, the HiLink payload is itself the abfa model.
                    // sendWifiAbfaEvent drops a null parse result.
                    WiFiAbfaOutputEntityModel wiFiAbfaOutputEntityModel =
                            JsonUtil2.parseObject(payload, WiFiAbfaOutputEntityModel.class);
                    sendWifiAbfaEvent(wiFiAbfaOutputEntityModel);
                    break;
                default:
                    break;
            }
        }
        Logger.printLog(true, TAG, "sendWebSocketData eventType = ", type);
        // Plugin status events also go out here, in addition to the EventBus event above. The
        // payload is parsed a second time into a WebSocketResponModel along with the message's
        // method, module, type and timestamp. That model is sent as a local broadcast with action
        // pluginStatus_changed, and the raw entity is passed to RouterHelper.
        if (TextUtils.equals("downloadStatus", type)
                || TextUtils.equals("installStatus", type)) {
            WebSocketResponModel model = new WebSocketResponModel();
            model.setMethod(hiLinkResMsgEntity.getMethod());
            model.setModule(hiLinkResMsgEntity.getModule());
            model.setEventType(hiLinkResMsgEntity.getEventType());
            model.setTimestamp(hiLinkResMsgEntity.getTimestamp());
            PluginWebSocketUpdateEntityModel pluginWebSocketUpdateEntityModel = JsonUtil2
                    .parseObject(hiLinkResMsgEntity.getPayload(),
                            PluginWebSocketUpdateEntityModel.class);
            model.setPluginUpdateMessage(pluginWebSocketUpdateEntityModel);
            Intent intent = new Intent();
            intent.putExtra("downLoadResult", model);
            intent.putExtra("Status", "webSocketResult");
            intent.setAction("pluginStatus_changed");
            LocalBroadcastManager.getInstance(AppContextHolder.getAppContext()).sendBroadcast(intent);
            RouterHelper.broadcastWebSocketResult(hiLinkResMsgEntity,
                    "pluginStatus_changed_hilink");
        }
        // Recorded once for every message that gets past the eventType check, whatever its type
        // and whether or not an event was posted.
        ErrorCounter.recordResult(3004L, 0L);
    }

    /**
     * Both the HiLink wifiabfa case and the MQTT scan funnel through here, so wifi_abfa listeners
     * always receive a WiFiAbfaOutputEntityModel. A null model is ignored.
     */
    private static void sendWifiAbfaEvent(WiFiAbfaOutputEntityModel event) {
        if (event != null) {
            Intent intent = new Intent();
            intent.putExtra("entity_key", event);
            EventBus.post(new EventBus.Event2("wifi_abfa", intent));
        }
    }

    private static void handleMemberEvent(String type, String data) {
        // Posts nothing when the body does not parse as a member entity.
        MemberMqttEntity mqttEntity = JsonUtil2.parseObject(data, MemberMqttEntity.class);
        if (mqttEntity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("entity_key", mqttEntity);
        EventBus.post(new EventBus.Event2(type, intent));
    }

    private static void handleSharedDeviceEvent(String type, String data) {
        OtherSharedDeviceMqttEntity deviceEntity = JsonUtil2.parseObject(data,
                OtherSharedDeviceMqttEntity.class);
        // Unlike the room and member helpers, this one posts the event even when parsing fails.
        // The intent then has no entity_key, and listeners must cope with that.
        Intent intent = new Intent();
        if (deviceEntity != null) {
            intent.putExtra("entity_key", deviceEntity);
        } else {
            Logger.printError(true, TAG, "otherSharedDevice data parser error");
        }
        EventBus.post(new EventBus.Event2(type, intent));
    }

    private static void handleRoomEvent(String type, String data) {
        RoomMqttEntity roomMqttEntity = JsonUtil2.parseObject(data, RoomMqttEntity.class);
        if (roomMqttEntity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("entity_key", roomMqttEntity);
        EventBus.post(new EventBus.Event2(type, intent));
    }

    // MQTT传来的设备名称、房间改变
    private static void handleRoomMemberEvent(String type, String data) {
        RoomMqttEntity roomMqttEntity = JsonUtil2.parseObject(data, RoomMqttEntity.class);
        if (roomMqttEntity == null) {
            return;
        }
        List<RoomMemberInfo> roomMemberInfoList = roomMqttEntity.getRoomMemberInfo();
        if (CommonUtils3.isNullOrEmpty(TAG, roomMemberInfoList)) {
            return;
        }
        // Only the first room entry and its first member are used; further entries are ignored. An
        // empty list at either level, or a null first member, stops with no event.
        RoomMemberInfo roomMemberInfo = CommonUtils3.first(roomMemberInfoList);
        List<RoomMemberInfo.Members> members = roomMemberInfo.getMembers();
        if (CommonUtils3.isNullOrEmpty(TAG, members)) {
            return;
        }
        RoomMemberInfo.Members info = CommonUtils3.first(members);
        if (CommonUtils3.isNullOrEmpty(TAG, info)) {
            return;
        }
        // A fresh entity carries only the changed fields plus the device id. Every other field
        // keeps its default.
        HiLinkDeviceEntity deviceEntity = new HiLinkDeviceEntity();
        if (TextUtils.equals("deviceNameUpdated", type)) {
            deviceEntity.setDeviceName(info.getDeviceName());
        }
        if (TextUtils.equals("deviceMoved", type)) {
            try {
                // roomId arrives as a string, for example "12" becomes 12L. If it is null or not a
                // decimal long, Long.valueOf throws before setRoomName, so neither room field is
                // set. The event is still posted with the device id.
                deviceEntity.setRoomId(Long.valueOf(roomMemberInfo.getRoomId()));
                deviceEntity.setRoomName(roomMemberInfo.getName());
            } catch (NumberFormatException ex) {
                Logger.printError(true, TAG, "NumberFormatException");
            }
        }
        deviceEntity.setDeviceId(info.getDeviceId());
        Intent intent = new Intent();
        intent.putExtra("entity_key", deviceEntity);
        EventBus.post(new EventBus.Event2(type, intent));
    }

    private static void handleDeviceEvent(String type, String data, boolean isLog) {
        HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2.parseObject(data, HiLinkDeviceEntity.class);
        if (hiLinkDeviceEntity == null) {
            return;
        }
        Intent intent = new Intent();
        // For deletions the locally stored record is preferred. It is looked up by the stored
        // last_id, the current home id and the device id, then converted back to an entity. It is
        // sent instead of the parsed message when its product supports sharing; otherwise, or when
        // no record is found, the parsed entity is sent.
        if (TextUtils.equals("device_Deleted", type)) {
            HiLinkDeviceEntity deviceEntity = DeviceRepository.deviceTableToEntity(
                    DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"),
                            DataBaseApi.getCurrentHomeId(), hiLinkDeviceEntity.getDeviceId()));
            if (deviceEntity != null
                    && PluginConfigHelper.getInstance().isDeviceSupportShare(deviceEntity.getProdId())) {
                intent.putExtra("entity_key", deviceEntity);
            } else {
                intent.putExtra("entity_key", hiLinkDeviceEntity);
            }
        } else {
            intent.putExtra("entity_key", hiLinkDeviceEntity);
        }
        EventBus.post(new EventBus.Event2(type, intent));
        // Status events are logged after posting, with the device id passed through fuzzyHalfData
        // instead of being logged raw. A missing deviceInfo logs an empty product id.
        if ("device_Status".equals(type)) {
            String productId = hiLinkDeviceEntity.getDeviceInfo() == null ? "" :
                    hiLinkDeviceEntity.getDeviceInfo().getProductId();
            if (isLog) {
                LogUtil.log(TAG, "The AiLifeApp receive mqttMsg current device status, productID = ",
                        productId, ", deviceID = ", fuzzyHalfData(hiLinkDeviceEntity.getDeviceId()),
                        ", deviceStatus = ", hiLinkDeviceEntity.getStatus());
            } else {
                LogUtil.log(TAG, "The AiLifeApp receive hilinkMsg current device status, productID = ",
                        productId, ", deviceID = ", fuzzyHalfData(hiLinkDeviceEntity.getDeviceId()),
                        ", deviceStatus = ", hiLinkDeviceEntity.getStatus());
            }
        }
    }

    // 通过反射调用 fuzzyHalfData
    private static Object fuzzyHalfData(String deviceId) {
        try {
            // Invokes the static method fuzzyHalfData(String) reflectively on the class returned
            // by ClassResolver. The result is returned as Object for use in the log call.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                    .invoke(null, deviceId);
        } catch (Throwable throwable) {
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException. The cause is rethrown so callers see the method's own
            // exception, and any other failure is rethrown as it is, without a throws clause.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(throwable);
        }
    }

    private static void handleDeviceDataChanged(String type, String data, int devicePropertySource) {
        HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2.parseObject(data, HiLinkDeviceEntity.class);
        if (hiLinkDeviceEntity == null) {
            return;
        }
        // Only HiLink reports are enriched; MQTT reports are posted exactly as parsed.
        if (devicePropertySource == DEVICE_DATA_REPORTED_TYPE_HILINK) {
            String productId = hiLinkDeviceEntity.getDeviceInfo() == null ? ""
                    : hiLinkDeviceEntity.getDeviceInfo().getProductId();
            // A report that lacks a product id takes it from the stored device table, looked up by
            // device id. A missing id or missing stored row leaves it empty.
            if (TextUtils.isEmpty(productId)) {
                // 此处逻辑解决上报设备的业务数据productId为空问题
                String deviceId = hiLinkDeviceEntity.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
                    if (deviceInfoTable == null) {
                        Logger.printLog(true, TAG, "fillSt deviceInfoTable is null.");
                    } else {
                        productId = deviceInfoTable.getProductId();
                    }
                }
            }
            List<ServiceEntity> serviceEntityList = hiLinkDeviceEntity.getServices();
            // Filling is skipped, with a log line, when there is no product id, no reported
            // service list, no profile for the product, or no service list in the profile. The
            // event is still posted in every case.
            if (TextUtils.isEmpty(productId)) {
                Logger.printLog(true, TAG, "fillSt productId is null");
            } else if (serviceEntityList == null) {
                Logger.printLog(true, TAG, "fillSt serviceEntityList is null");
            } else {
                DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(productId);
                if (deviceProfileConfig == null) {
                    Logger.printLog(true, TAG, "deviceProfileConfig is null productId:=", productId);
                } else {
                    List<ServiceInfo> serviceInfos = deviceProfileConfig.getServices();
                    if (serviceInfos == null) {
                        Logger.printLog(true, TAG, "fillSt serviceInfos is null");
                    } else {
                        // Each reported service without a type takes the type of the first profile
                        // entry with the same service id and a non-empty type. For example, a
                        // reported service with id switch and no type, checked against profile
                        // entries (switch, empty type) and (switch, binarySwitch), gets
                        // binarySwitch. Services that already have a type are left alone.
                        for (ServiceEntity entity : serviceEntityList) {
                            if (entity != null) {
                                String serviceId = entity.getServiceId();
                                String type1 = entity.getServiceType();
                                if (TextUtils.isEmpty(type1)) {
                                    for (ServiceInfo info : serviceInfos) {
                                        if (info != null) {
                                            String type2 = info.getServiceType();
                                            if (TextUtils.isEmpty(type2)) {
                                                continue;
                                            }

                                            if (TextUtils.equals(info.getServiceId(), serviceId)) {
                                                entity.setServiceType(type2);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Report_Type carries 1 for HiLink or 2 for MQTT, so listeners can tell the two sources
        // apart.
        Intent intent = new Intent();
        intent.putExtra("entity_key", hiLinkDeviceEntity);
        intent.putExtra("Report_Type", devicePropertySource);
        EventBus.post(new EventBus.Event2(type, intent));
    }

    private static void handleRuleResult(String eventObject) {
        if (eventObject == null) {
            return;
        }
        // Both the MQTT ruleExecuted path and the HiLink rule path end here. RuleInfoConverter
        // turns the raw event string into a RuleEventObject, and a null result posts nothing.
        RuleEventObject ruleCloudProperty = RuleInfoConverter.parseEventObject(eventObject);
        if (ruleCloudProperty != null) {
            Intent intent = new Intent();
            intent.putExtra("entity_key", ruleCloudProperty);
            EventBus.post(new EventBus.Event2("rule_execute_result", intent));
        }
    }

    private static void dispatchWifiAbfaServices(String buffer) {
        // The deviceDataChanged body is parsed again, separately from handleDeviceDataChanged. A
        // parse failure, a missing device id or a missing service list ends here.
        HiLinkDeviceEntity deviceEntity = JsonUtil2.parseObject(buffer, HiLinkDeviceEntity.class);
        if (deviceEntity == null) {
            return;
        }
        String deviceId = deviceEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        List<ServiceEntity> serviceList = deviceEntity.getServices();
        if (serviceList == null) {
            return;
        }
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity == null) {
                continue;
            }
            // Each service's data field is itself JSON. It is parsed into a cloud push entity, and
            // only events whose msgType equals 5 are turned into abfa models; other services are
            // skipped.
            HiLinkCloudPushEntity serviceEntityModel = JsonUtil2
                    .parseObject(serviceEntity.getData(), HiLinkCloudPushEntity.class);
            if (serviceEntityModel == null) {
                continue;
            }
            HiLinkCloudPushEntity.EventBean eventBean = serviceEntityModel.getEvent();
            if (eventBean == null) {
                continue;
            }

            int msgType = eventBean.getMsgType();
            boolean isAbfaMsj = msgType == 5;
            if (!isAbfaMsj) {
                continue;
            }

            // The model takes the device id from the outer report and the block MAC and time from
            // the event. One event is posted per matching service, and only when its block MAC is
            // non-empty.
            WiFiAbfaOutputEntityModel abfaEntity = new WiFiAbfaOutputEntityModel();
            abfaEntity.setDeviceId(deviceId);
            abfaEntity.setBlockMac(eventBean.getBlockMac());
            abfaEntity.setTime(eventBean.getTime());
            boolean isMacValid = !TextUtils.isEmpty(abfaEntity.getBlockMac());
            if (isMacValid) {
                sendWifiAbfaEvent(abfaEntity);
            }
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
     * without being declared. The RuntimeException return type only lets callers write throw
     * rethrow(...), so Java's flow rules see the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
