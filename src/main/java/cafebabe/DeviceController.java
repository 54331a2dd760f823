/*
 * Receives MQTT broadcast intents and turns each one into local cache updates and callbacks.
 * Incoming intents are posted to a main-looper Handler, so parsing and dispatch run on the main
 * thread. Connection and disconnection actions are reported straight to the main listener.
 * Received payloads are decoded to a message entity and routed in this order: secure-channel
 * traffic to the message callback, then by notify type to device, room, member, share or account
 * handling. Command responses are matched by request id against pending callbacks, which a 101
 * timeout message on the same handler can also claim.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResHeaderEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResMsgEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomMemberInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomMqttEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleEventEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share.MemberInviteMqttEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share.MemberMqttEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share.OtherSharedDeviceMqttEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The IntentListener entry point is handleIntent; all other processing starts from the runnable it
 * posts.
 */
public class DeviceController implements IntentListener {
    public static final String TAG = DeviceController.class.getSimpleName();
    /**
     * Main listener: each call gets the action or notify type, the full raw message string (not
     * just the body) and a parsed payload object.
     */
    public ResultCallback18<Object> callback;
    /**
     * Receives the whole parsed message entity for secure-channel traffic. While this is null,
     * such messages fall through to notify-type dispatch.
     */
    public ResultCallback<MqttResMsgEntity> msgCallback;
    /**
     * Guards every read and removal on the callbacks map.
     */
    public final Object lock = new Object();
    /**
     * Pending command callbacks keyed by request id. Each entry is removed by takeCallback, so
     * each one fires at most once.
     */
    public Map<String, ResultCallback<Object>> callbacks = new HashMap<>();
    MqttControlChannel controlChannel;
    /**
     * Bound to the main looper by the constructor, so timeout messages, posted intents and delayed
     * tasks all run on one thread.
     */
    public Handler handler;

    /**
     * Handles only what == 101, the command timeout. Other message codes are logged and ignored.
     */
    static final class MainHandler extends BaseHandler {
        MainHandler(DeviceController deviceController, Looper looper) {
            super(deviceController, looper);
        }

        @Override
        public final void onMessage(Object obj, Message message) {
            // A null controller here is checked before any use, so a null obj or message only logs
            // a warning.
            DeviceController deviceController = (DeviceController) obj;
            if (deviceController == null || message == null) {
                Logger4.warn(true, DeviceController.TAG, "dispatcher or msg is null");
                return;
            }
            Logger4.info(true, DeviceController.TAG, "msg.what = ", Integer.valueOf(message.what));
            // The message obj is expected to be the request id. A non-String obj leaves the key as
            // the empty string, which matches a callback only if one was stored under "".
            if (message.what == 101) {
                String str = "";
                if (message != null) {
                    Object obj2 = message.obj;
                    if (obj2 instanceof String) {
                        str = JsonConvertUtil.cast(obj2, String.class);
                    }
                }
                // Removing the callback here means a later commandRsp for the same id finds
                // nothing. A response handled first takes it instead, so the caller sees either
                // the result or the -2 timeout, never both.
                ResultCallback result = deviceController.takeCallback(str);
                if (result != null) {
                    result.onResult(-2, "mqtt time out", message);
                }
            }
        }
    }

    /**
     * Removes and returns the callback for this request id, or null if it was already taken or
     * never registered.
     */
    private ResultCallback<Object> takeCallback(String str) {
        ResultCallback<Object> remove;
        synchronized (this.lock) {
            remove = this.callbacks.remove(str);
        }
        // Cancels any queued 101 message carrying this key, so a response that arrives in time
        // stops the timeout from firing later. This step runs outside the lock because the handler
        // has its own synchronization.
        this.handler.removeMessages(101, str);
        return remove;
    }

    public DeviceController(MqttControlChannel mqttControlChannel) {
        Logger4.debug(false, TAG, "PahoMqttMsgDispatcher create....");
        this.controlChannel = mqttControlChannel;
        this.handler = new MainHandler(this, Looper.getMainLooper());
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Defers processing to the main thread instead of running it on the caller's thread.
        this.handler.post(new IntentRunnable(this, intent));
    }

    /**
     * The home id and device id from the entity are the lookup keys. The entity passed in is not
     * modified here.
     */
    static void refreshDeviceInfo(DeviceController controller, HiLinkDeviceEntity entity) {
        // The added device is fetched again; DeviceOwnerCallback marks it owner and saves it.
        DeviceManager3.fetchDeviceInfo(entity.getHomeId(), entity.getDeviceId(), new DeviceOwnerCallback(controller));
    }

    static void recvMqttMsg(DeviceController controller, Intent intent) {
        if (intent == null) {
            Logger4.error(false, TAG, "recvMqttMsg intent is null");
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            Logger4.error(false, TAG, "recvMqttMsg action is null");
            return;
        }
        Logger4.debug(false, TAG, "mMqttReceiver enter --------- action : ", action);
        Intent safeIntent = new SafeIntent(intent);
        // Only the receive action breaks out of this switch to parse a payload. Connect and
        // disconnect return right after notifying, and unknown actions are ignored.
        switch (action) {
            case "TRANS/MQTT/TOPIC/PUB/PAHO_RECV":
                break;
            case "LOGIN/TOPIC/CONNECTED": {
                Logger4.info(TAG, "mqtt Connected");
                ResultCallback18<Object> resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    resultCallback18.onResult("LOGIN/TOPIC/CONNECTED", "", "");
                }
                return;
            }
            case "LOGIN/TOPIC/PAHO_DISCONNECT": {
                // If the extra is missing, the reason defaults to 99, which is not one of the
                // codes that trigger the delayed task.
                int reason = safeIntent.getIntExtra("mqtt_disconnect_reason", 99);
                Logger4.info(true, TAG, "mqtt disconnect, reason = ", Integer.valueOf(reason));
                // these disconnect reasons schedule a delayed reconnect
                if (reason == 2 || reason == 32109) {
                    controller.handler.postDelayed(new ClearDeviceTask(controller), 2000L);
                }
                // The listener is told about every disconnect, whatever the reason, with the
                // reason as the payload.
                ResultCallback18<Object> resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    resultCallback18.onResult("LOGIN/TOPIC/PAHO_DISCONNECT", "", Integer.valueOf(reason));
                }
                return;
            }
            default:
                return;
        }

        // Payload checks run in order: missing bytes, oversized data, then empty text after UTF-8
        // decoding. Each of these drops the message silently apart from a log line.
        byte[] payload = safeIntent.getByteArrayExtra("mqtt_message");
        if (payload == null) {
            Logger4.error(true, TAG, "handMqttMsg get message fail");
            return;
        }
        if (StringUtils5.isTooLarge(payload)) {
            Logger4.warn(true, TAG, "message has too many data");
            return;
        }
        String message = new String(payload, StandardCharsets.UTF_8);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        MqttResMsgEntity mqttResMsgEntity = JsonUtil.parseObject(message, MqttResMsgEntity.class);
        if (mqttResMsgEntity == null) {
            return;
        }
        MqttResHeaderEntity header = mqttResMsgEntity.getHeader();
        String body = mqttResMsgEntity.getBody();
        // A message needs both a header and a non-empty body. Otherwise it is dropped before any
        // routing.
        if (header == null || TextUtils.isEmpty(body)) {
            return;
        }

        // secure-channel messages (sts / e2eData / negotiation) go to the message callback
        boolean isSecureMessage = false;
        String from = header.getFrom();
        if (!TextUtils.isEmpty(from)) {
            // Takes the last path segment of the sender. For example "x/y/sts" gives "sts", and a
            // sender with no slash is compared whole, because lastIndexOf returns -1 and
            // substring(0) keeps everything.
            String source = from.substring(from.lastIndexOf("/") + 1);
            isSecureMessage = "sts".equals(source) || "e2eData".equals(source);
        }
        if (!isSecureMessage) {
            String category = header.getCategory();
            Logger4.info(true, TAG, "category =", category);
            isSecureMessage = "negotiation".equals(category);
        }
        // When msgCallback is null, a secure message is not dropped. It continues into the
        // notify-type handling below like any other message.
        if (isSecureMessage) {
            ResultCallback<MqttResMsgEntity> resultCallback = controller.msgCallback;
            if (resultCallback != null) {
                resultCallback.onResult(0, "msg", mqttResMsgEntity);
                return;
            }
        }

        String category = header.getCategory();
        Logger4.info(true, TAG, "category =", category);
        String notifyType = header.getNotifyType();
        // Messages without a notify type stop here, even when their category was logged above.
        if (TextUtils.isEmpty(notifyType)) {
            Logger4.warn(true, TAG, "handleNotifyType notifyType is null");
            return;
        }
        if (header != null && body != null) {
            String requestId = header.getRequestId();
            Logger4.debug(true, TAG, "parseHiLinkMsg--uuid--", Logger4.maskSensitive(requestId));
            // Example: a body of {"data":" <?xml ...>"} becomes "<?xml ...>" after trimming. A
            // body whose data does not start with "<?" is kept unchanged.
            if (JsonUtil.isJsonObject(body)) {
                JSONObject bodyObject = JsonUtil.parseObject(body);
                if (bodyObject != null && bodyObject.getString("data") != null) {
                    String data = bodyObject.getString("data").trim();
                    // an XML payload in "data" replaces the body
                    if (data.startsWith("<?")) {
                        Logger4.debug(TAG, "data is not null");
                        body = data;
                    }
                }
            }
        } else {
            Logger4.error(true, TAG, "parseHiLinkMsg header or body is null");
            body = null;
        }
        Logger4.info(true, TAG, "handleNotifyType msg : ", notifyType);

        ResultCallback18<Object> resultCallback18;
        // Each case parses the body into its own entity type. The raw message string is passed to
        // the listener alongside it, so listeners can re-read fields the entity does not carry.
        switch (notifyType) {
            case "deviceDataChanged":
            case "deviceStatus": {
                DeviceDataChangeEntity deviceDataChangeEntity = JsonUtil.parseObject(body, DeviceDataChangeEntity.class);
                if (deviceDataChangeEntity == null) {
                    Logger4.warn(true, TAG, "dealDeviceDataChange entity is null");
                    return;
                }
                // The cache is updated before the listener runs, so a listener that reads the
                // table sees the merged services.
                HiLinkDeviceTable.getInstance().mergeServices(deviceDataChangeEntity);
                resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    resultCallback18.onResult(notifyType, message, deviceDataChangeEntity);
                }
                return;
            }
            case "deviceDeleted": {
                DeviceDataChangeEntity deviceDataChangeEntity = JsonUtil.parseObject(body, DeviceDataChangeEntity.class);
                if (deviceDataChangeEntity == null) {
                    Logger4.warn(true, TAG, "dealDeviceDataChange entity is null");
                    return;
                }
                // The delete is keyed by the device id from the change entity.
                HiLinkDeviceTable.getInstance().delete(deviceDataChangeEntity.getDeviceId());
                resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    resultCallback18.onResult(notifyType, message, deviceDataChangeEntity);
                }
                return;
            }
            case "commandRsp":
                controller.dealDeviceControlCommand(mqttResMsgEntity);
                return;
            case "roomAdded":
            case "roomDeleted":
            case "roomNameUpdated": {
                RoomMqttEntity roomMqttEntity = JsonUtil.parseObject(body, RoomMqttEntity.class);
                if (roomMqttEntity == null) {
                    Logger4.warn(true, TAG, "dealDeviceDataChange entity is null");
                    return;
                }
                resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    resultCallback18.onResult(notifyType, message, roomMqttEntity);
                }
                return;
            }
            case "deviceMoved":
            case "deviceNameUpdated":
                controller.dealRoomDeviceChange(notifyType, body, message);
                return;
            case "bindDevice":
            case "deviceAdded": {
                HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil.parseObject(body, HiLinkDeviceEntity.class);
                if (hiLinkDeviceEntity == null) {
                    Logger4.warn(true, TAG, "dealDeviceDataChange entity is null");
                    return;
                }
                resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    resultCallback18.onResult(notifyType, message, hiLinkDeviceEntity);
                }
                // The listener is notified first. The follow-up update then runs on the shared
                // thread pool, off the main thread.
                ThreadPoolUtil.execute(new DeviceUpdateTask(controller, notifyType, message, hiLinkDeviceEntity));
                return;
            }
            case "ruleExecuted": {
                // The rule event is read from the "eventObject" key. There is no null check here,
                // so the listener may receive null if parsing fails.
                RuleEventEntity ruleEventEntity = JsonUtil.parseObjectByKey(body, "eventObject", RuleEventEntity.class);
                resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    resultCallback18.onResult(notifyType, message, ruleEventEntity);
                }
                return;
            }
            case "addHomeMember":
            case "deleteHomeMember": {
                MemberMqttEntity memberMqttEntity = JsonUtil.parseObject(body, MemberMqttEntity.class);
                resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    resultCallback18.onResult(notifyType, message, memberMqttEntity);
                }
                return;
            }
            case "InviteEvent": {
                // The invite body is a JSON array, not an object, so it is parsed as a list of
                // invite entities.
                List inviteList = JsonUtil.parseArray(body, MemberInviteMqttEntity.class);
                if (inviteList == null) {
                    Logger4.error(true, TAG, "dealMemberInvited data parser error");
                    return;
                }
                resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    resultCallback18.onResult(notifyType, message, inviteList);
                }
                return;
            }
            case "addHomeDevice":
                controller.dealHomeDeviceShare(notifyType, body, message);
                return;
            case "deleteHomeDevice":
                controller.dealHomeDeviceCancelShare(notifyType, body, message);
                return;
            default:
                break;
        }

        // Only notify types not matched above reach this second switch, which handles
        // account-level events.
        Logger4.info(true, TAG, "handleAccountNotify msg : ", notifyType);
        switch (notifyType) {
            case "duplicateLogin": {
                // The client id comes from the body's "mqttClientid" field. An empty value skips
                // the comparison and only logs a warning.
                String clientId = JsonUtil.getString(body, "mqttClientid");
                if (!TextUtils.isEmpty(clientId)) {
                    PahoMqttClient connection = controller.controlChannel.mqttClient;
                    // only react when the duplicate login refers to this client
                    if (TextUtils.equals(clientId, connection != null && connection.client != null ? connection.client.getClientId() : "")) {
                        // The local connection is dropped before the listener is told. A failed
                        // disconnect is logged but still reported to the listener.
                        if (!controller.controlChannel.disconnectMqtt()) {
                            Logger4.warn(true, "MqttControlChannel", "disconnectMqtt fail");
                        }
                        resultCallback18 = controller.callback;
                        if (resultCallback18 != null) {
                            resultCallback18.onResult(notifyType, message, null);
                        }
                        return;
                    }
                }
                Logger4.warn(true, TAG, "dealDeviceDataChange entity is null");
                return;
            }
            case "serviceTokenUpdated": {
                // The sceneId from the body is passed to the listener as the payload.
                Integer sceneId = JsonUtil.getIntValue(body, "sceneId");
                resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    resultCallback18.onResult(notifyType, message, sceneId);
                }
                return;
            }
            case "unsubscribe":
                resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    // These account events pass fixed integer codes as the payload: 3 for
                    // unsubscribe and 4 for denial.
                    resultCallback18.onResult(notifyType, message, Integer.valueOf(3));
                }
                return;
            case "denial":
                resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    resultCallback18.onResult(notifyType, message, Integer.valueOf(4));
                }
                return;
            // Unrecognized notify types still reach the listener, with an empty string as the
            // payload.
            default:
                resultCallback18 = controller.callback;
                if (resultCallback18 != null) {
                    resultCallback18.onResult(notifyType, message, "");
                }
                return;
        }
    }

    /**
     * Only the first room entry and its first member are used. Other entries in either list are
     * ignored.
     */
    final void dealRoomDeviceChange(String str, String str2, String str3) {
        RoomMqttEntity roomMqttEntity = JsonUtil.parseObject(str2, RoomMqttEntity.class);
        if (roomMqttEntity == null) {
            Logger4.warn(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        List<RoomMemberInfoEntity> roomMemberInfo = roomMqttEntity.getRoomMemberInfo();
        if (!QuickMenuHelper.isEmptyObject(TAG, roomMemberInfo)) {
            RoomMemberInfoEntity roomMemberInfoEntity = QuickMenuHelper.getFirstElement(roomMemberInfo);
            List<RoomMemberInfoEntity.Members> members = roomMemberInfoEntity.getMembers();
            if (!QuickMenuHelper.isEmptyObject(TAG, members)) {
                RoomMemberInfoEntity.Members members2 = QuickMenuHelper.getFirstElement(members);
                if (!QuickMenuHelper.isEmptyObject(TAG, members2)) {
                    DeviceDataChangeEntity deviceDataChangeEntity = new DeviceDataChangeEntity();
                    // A name change sets only the device name. A move sets only the room fields,
                    // so each event changes one aspect of the cached device.
                    if (TextUtils.equals("deviceNameUpdated", str)) {
                        deviceDataChangeEntity.setDeviceName(members2.getDeviceName());
                    }
                    if (TextUtils.equals("deviceMoved", str)) {
                        // If the room id conversion throws NumberFormatException, neither the room
                        // id nor the room name is set. The update still goes on with the device id
                        // alone.
                        try {
                            deviceDataChangeEntity.setRoomId(Long.valueOf(roomMemberInfoEntity.getId()));
                            deviceDataChangeEntity.setRoomName(roomMemberInfoEntity.getName());
                        } catch (NumberFormatException unused) {
                            Logger4.error(true, TAG, "NumberFormatException");
                        }
                    }
                    deviceDataChangeEntity.setDeviceId(members2.getDeviceId());
                    HiLinkDeviceTable deviceCache = HiLinkDeviceTable.getInstance();
                    String deviceId = members2.getDeviceId();
                    Object cached;
                    // An empty device id skips the cache. ensureLoaded runs before cacheMap is
                    // read, so the lookup does not hit an unfilled map.
                    if (TextUtils.isEmpty(deviceId)) {
                        cached = null;
                    } else {
                        deviceCache.ensureLoaded();
                        cached = deviceCache.cacheMap.get(deviceId);
                    }
                    HiLinkDeviceEntity findOne = (HiLinkDeviceEntity) cached;
                    // Devices not in the local cache are not created from this event. The method
                    // logs and returns without notifying.
                    if (findOne == null) {
                        Logger4.warn(true, TAG, "dealRoomDeviceChange, localEntity is null");
                        return;
                    }
                    // The change is merged into the cached entity, which is then saved. The
                    // listener receives the change entity, not the merged device.
                    DeviceManager3.getInstance();
                    DeviceManager3.updateDeviceData(findOne, deviceDataChangeEntity);
                    HiLinkDeviceTable.getInstance().save(findOne);
                    ResultCallback18<Object> resultCallback18 = this.callback;
                    if (resultCallback18 != null) {
                        resultCallback18.onResult(str, str3, deviceDataChangeEntity);
                    }
                }
            }
        }
    }

    /**
     * Handles devices newly shared into a home. The listener is notified even when the device list
     * is null.
     */
    final void dealHomeDeviceShare(String str, String str2, String str3) {
        OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity = JsonUtil.parseObject(str2, OtherSharedDeviceMqttEntity.class);
        if (otherSharedDeviceMqttEntity == null) {
            Logger4.error(true, TAG, "dealHomeDeviceShare data parser error");
            return;
        }
        if (otherSharedDeviceMqttEntity.getDevices() != null) {
            // Collects each distinct non-empty product id in first-seen order. Example: devices
            // with product ids A, A, null and B give [A, B].
            List arrayList = new ArrayList(otherSharedDeviceMqttEntity.getDevices().size());
            for (HiLinkDeviceEntity hiLinkDeviceEntity : otherSharedDeviceMqttEntity.getDevices()) {
                if (!(hiLinkDeviceEntity == null || TextUtils.isEmpty(hiLinkDeviceEntity.getProdId()) || arrayList.contains(hiLinkDeviceEntity.getProdId()))) {
                    arrayList.add(hiLinkDeviceEntity.getProdId());
                }
            }
            // The batch runs on the shared thread-pool executor, not on the main thread. It is
            // started even when the list ends up empty.
            new BatchTaskRunner(arrayList).executeOnExecutor(ThreadPoolUtil.getThreadPoolExecutor(), new Void[0]);
        }
        ResultCallback18<Object> resultCallback18 = this.callback;
        if (resultCallback18 != null) {
            resultCallback18.onResult(str, str3, otherSharedDeviceMqttEntity);
        }
    }

    /**
     * Handles devices whose sharing was cancelled by removing them from the local table.
     */
    final void dealHomeDeviceCancelShare(String str, String str2, String str3) {
        OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity = JsonUtil.parseObject(str2, OtherSharedDeviceMqttEntity.class);
        if (otherSharedDeviceMqttEntity == null) {
            Logger4.error(true, TAG, "dealHomeDeviceCancelShare data parser error");
            return;
        }
        List<HiLinkDeviceEntity> devices = otherSharedDeviceMqttEntity.getDevices();
        // A null or empty device list returns without notifying. This differs from
        // dealHomeDeviceShare, which always notifies.
        if (devices == null || devices.isEmpty()) {
            Logger4.warn(true, TAG, "onDeviceCancelShared, devices is null");
            return;
        }
        // Null entries are skipped, but a device with a null id still adds null to the delete
        // keys.
        ArrayList arrayList = new ArrayList(devices.size());
        for (HiLinkDeviceEntity hiLinkDeviceEntity : devices) {
            if (hiLinkDeviceEntity != null) {
                arrayList.add(hiLinkDeviceEntity.getDeviceId());
            }
        }
        HiLinkDeviceTable.getInstance().deleteByKeys(arrayList);
        ResultCallback18<Object> resultCallback18 = this.callback;
        if (resultCallback18 != null) {
            resultCallback18.onResult(str, str3, otherSharedDeviceMqttEntity);
        }
    }

    /**
     * Completes a pending command by request id. A header, a request id and a body are all
     * required before any callback is looked up.
     */
    public final void dealDeviceControlCommand(MqttResMsgEntity mqttResMsgEntity) {
        RpcMessage header = mqttResMsgEntity.getHeader();
        if (header == null) {
            Logger4.warn(true, TAG, "header is null");
            return;
        }
        String requestId = header.getRequestId();
        if (TextUtils.isEmpty(requestId)) {
            Logger4.warn(true, TAG, "requestId is null");
            return;
        }
        String body = mqttResMsgEntity.getBody();
        if (TextUtils.isEmpty(body)) {
            Logger4.warn(true, TAG, "body is null");
            return;
        }
        Logger4.info(true, TAG, "dealDeviceControlCommand requestId=", Logger4.maskSensitive(requestId));
        if (body != null) {
            JSONObject parseObject = JsonUtil.parseObject(body);
            // Integer.MIN_VALUE marks a missing errcode, which is treated as success. For example
            // {"errcode":5} gives 5 and {} gives 0, and a literal errcode equal to MIN_VALUE also
            // becomes 0.
            int integer = JsonUtil.getInteger(parseObject, "errcode", Integer.MIN_VALUE);
            if (integer == Integer.MIN_VALUE) {
                integer = 0;
            }
            Logger4.info(true, TAG, "mqtt device control, errorCode:", Integer.valueOf(integer), ", uuid:", Logger4.maskSensitive(requestId));
            // Removing the callback also cancels its pending timeout, so the caller receives this
            // response and no -2 later.
            ResultCallback takeCallback = takeCallback(requestId);
            if (takeCallback != null) {
                JSONObject parseObject2 = parseObject != null ? JsonUtil.parseObject(parseObject.getString("data")) : null;
                // When the "data" object has a delAuthInfo key, the callback gets that string with
                // the tag "delAuthInfo". Otherwise it gets the whole message entity with the tag
                // "mqtt".
                if (parseObject2 == null || !parseObject2.containsKey("delAuthInfo")) {
                    takeCallback.onResult(integer, "mqtt", mqttResMsgEntity);
                } else {
                    takeCallback.onResult(integer, "delAuthInfo", parseObject2.getString("delAuthInfo"));
                }
            } else {
                Logger4.debug(TAG, "do nothing");
            }
        }
    }
}
