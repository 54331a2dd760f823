/*
 * Reacts to connectivity broadcasts and WebSocket events for RemoteService. It resets cached
 * network, device and gateway state, restarts cloud login and network-type checks, and forwards
 * messages as event broadcasts. NetChangeReceiver and DeviceControlReceiver refresh the static
 * remoteService on each receive and pass its networkChangeCallback to SmartConnectionManager. The
 * WebSocket listeners get their RemoteService as the target argument. The connection listener
 * caches RemoteService's handler in a static field, cancelling queued messages on open and
 * queueing message 6 on close. The message listener works on RemoteService.handler directly,
 * cancelling message 20 and posting message 5.
 */
package com.huawei.smarthome.homeservice.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.AppExecutor;
import cafebabe.BaseUtil;
import cafebabe.CloudLoginHelper;
import cafebabe.ConfigUtil;
import cafebabe.DeviceInfoUtils;
import cafebabe.DeviceUtils2;
import cafebabe.EventCenter;
import cafebabe.CommonUtils3;
import cafebabe.JsonUtil;
import cafebabe.Logger;
import com.huawei.hilinkcomp.common.lib.utils.DelayStatisticsUtils;
import cafebabe.NetworkUtils2;
import cafebabe.ObjectConverter;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback;
import cafebabe.WeakCallback;
import cafebabe.WeakMessageListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.event.MqttResHeaderEntity;
import com.huawei.hilink.framework.kit.entity.event.MqttResMsgEntity;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkResMsgEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkWanStatusEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.RemoteService;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

public class RemoteBroadcastUtils {
    private static final String TAG = RemoteBroadcastUtils.class.getSimpleName();
    /**
     * Set lazily by onOpened from RemoteService.getHandler() and never reset in this class.
     * onClosed skips scheduling while it is null, so a close that arrives before any open queues
     * no retry.
     */
    private static Handler handler;
    /**
     * Overwritten with RemoteService.getInstance() at the start of each receiver callback. Only
     * its networkChangeCallback is read, to hand to the network-type checks.
     */
    private static RemoteService remoteService;

    private RemoteBroadcastUtils() {
    }

    public static class NetChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            RemoteBroadcastUtils.remoteService = RemoteService.getInstance();
            Logger.printLog(true, RemoteBroadcastUtils.TAG, " SmartConnectionManager wifi changed, clear net data");
            // Runs on the executor, so it happens even when the app is in the background and
            // onReceive skips everything else. Network type becomes 0 when a network is available
            // and -1 otherwise; connect and scan types are always reset to -1.
            AppExecutor.getInstance().execute(() -> {
                if (NetworkUtil.isNetworkAvailable(BaseUtil.getAppContext())) {
                    DataBaseApi.setNetworkType(0);
                } else {
                    DataBaseApi.setNetworkType(-1);
                }
                DataBaseApi.setConnectType(-1);
                Logger.printLog(true, RemoteBroadcastUtils.TAG, "SmartConnectionManager wifi switch, write connect type");
                DataBaseApi.setScanType(-1);
            });
            // While in the background only netChangedOnBackground is set. None of the cache
            // clearing, login or network checks below run for this broadcast.
            if (BaseUtil.getInstance().appStateOnBackground) {
                BaseUtil.getInstance().netChangedOnBackground = true;
                Logger.printLog(true, RemoteBroadcastUtils.TAG, " mNetChangeReceiver | BaseUtil.getInstance().isAppStateOnBackground()\uff0creturn\uff01");
            } else if (intent == null) {
                Logger.printLog(true, RemoteBroadcastUtils.TAG, " mNetChangeReceiver | intent == null\uff0creturn\uff01");
            } else {
                String action = intent.getAction();
                if (action == null) {
                    Logger.printLog(true, RemoteBroadcastUtils.TAG, " mNetChangeReceiver | action == null\uff0creturn\uff01");
                    return;
                }
                // c keeps 65535 unless the action matches. The hash test is only a cheap
                // pre-filter before equals, so a different action with a colliding hash still
                // leaves c unchanged and nothing runs.
                char c = 65535;
                if (action.hashCode() == -1172645946 && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    c = 0;
                }
                if (c == 0) {
                    // This quote-stripped SSID is used for the fuzzed log line and later for the
                    // SSID check that chooses between the immediate and regular network check.
                    String connectionWifiSsid = NetworkUtils2.replaceQuotation(NetworkUtils2.getConnectionWifiSsid(BaseUtil.getAppContext()));
                    Logger.printLog(true, RemoteBroadcastUtils.TAG, "current network: ", CommonLibUtil.fuzzyData(connectionWifiSsid));
                    // Forgets the current device and gateway ids and notifies listeners, so no
                    // local device from the previous network stays selected.
                    DataBaseApi.setInternalStorage("current_hilink_device_id", "");
                    DataBaseApi.setInternalStorage("current_gateway_id", "");
                    EventCenter.post(new EventCenter.Event("devices_changed"));
                    DeviceUtils2.offlineLocalCardDevices();
                    EventCenter.post(new EventCenter.Event("clear_home_mbb_info"));
                    // In the global region the stored IP and cached capability are cleared first,
                    // then requested again.
                    if (CustCommUtil.isGlobalRegion()) {
                        Object[] messages = {"clear Mbb capability info"};
                        Logger.writeLogFile(RemoteBroadcastUtils.TAG, Logger.joinMessage(messages, "|"));
                        Logger.printInfo(RemoteBroadcastUtils.TAG, messages);
                        RestfulServiceConfig.setIp("");
                        HomeMbbDeviceControlManager.clearCurrentMbbDeviceCapability();
                        HomeMbbDeviceControlManager.getCurrentMbbDeviceCapability();
                    }
                    RemoteService.sendEventBroadcast("remote_app_msg", "wifi_changed");
                    boolean isNetworkConnected = NetworkUtils2.isNetworkConnected(BaseUtil.getAppContext());
                    String connectionWifiSsid2 = NetworkUtils2.getConnectionWifiSsid(BaseUtil.getAppContext());
                    if (isNetworkConnected && !TextUtils.isEmpty(connectionWifiSsid2)) {
                        // Quotes are stripped only when the SSID is wrapped in double quotes and
                        // is at least 32 characters long. For example, a quoted 34-character value
                        // becomes its 32 inner characters, while "abc" (5 characters with quotes)
                        // is passed on unchanged.
                        String substring = (!connectionWifiSsid2.startsWith("\"") || !connectionWifiSsid2.endsWith("\"") || connectionWifiSsid2.length() < 32) ? connectionWifiSsid2 : connectionWifiSsid2.substring(1, connectionWifiSsid2.length() - 1);
                        boolean isDeviceAp;
                        // Resolved reflectively; on failure the underlying cause is rethrown
                        try {
                            // Resolved and invoked as a static method taking the SSID and
                            // returning a Boolean. If the invoked method throws, its cause is
                            // unwrapped from the reflection exception and rethrown unchecked
                            // through sneakyThrow.
                            isDeviceAp = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                    .getMethod("\u017f\u0399", String.class).invoke(null, substring);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        // A true result resets connect and network types to -1, sets scan type -3,
                        // marks both login states false, and returns before cloud login or any
                        // network check starts.
                        if (isDeviceAp) {
                            DataBaseApi.setConnectType(-1);
                            DataBaseApi.setNetworkType(-1);
                            DataBaseApi.setScanType(-3);
                            DataBaseApi.setHilinkLoginState(false);
                            DataBaseApi.setWebsocketLoginState(false);
                            Logger.printLog(true, RemoteBroadcastUtils.TAG, "connected device ap, write connect type");
                            return;
                        }
                    }
                    // Read from the instance refreshed at the top of onReceive. The SSID check
                    // below uses the quote-stripped SSID from earlier, not the value passed to the
                    // reflective call.
                    ResultCallback resultCallback = RemoteBroadcastUtils.remoteService.networkChangeCallback;
                    boolean isValidHuaweiSsid = NetworkUtils2.isValidHuaweiSsid(connectionWifiSsid);
                    Logger.printLog(true, RemoteBroadcastUtils.TAG, "android Network change start login delay smarthome");
                    // One-shot flag: it is cleared before use, so only the first network change
                    // after it is set takes the immediate check, whatever the SSID.
                    if (BaseUtil.getInstance().needCheckNetworkNoDelay) {
                        BaseUtil.getInstance().needCheckNetworkNoDelay = false;
                        CloudLoginHelper.getInstance();
                        CloudLoginHelper.loginCloud();
                        SmartConnectionManager.getInstance().startCheckNetworkTypeNoDelay(resultCallback);
                        return;
                    }
                    Logger.printLog(true, RemoteBroadcastUtils.TAG, "is unguided router: ", isValidHuaweiSsid);
                    CloudLoginHelper.getInstance();
                    CloudLoginHelper.loginCloud();
                    // Both branches log in to the cloud first and pass the same callback. They
                    // differ only in which SmartConnectionManager entry point runs.
                    if (isValidHuaweiSsid) {
                        SmartConnectionManager.getInstance().startCheckNetworkTypeNoDelay(resultCallback);
                    } else {
                        SmartConnectionManager.getInstance().startCheckNetworkType(resultCallback);
                    }
                }
            }
        }
    }

    /**
     * Handles the WebSocket opening and closing. The service given to the constructor comes back
     * as target, and onClosed does nothing when that target is null.
     */
    public static final class WebSocketConnectListener extends WeakCallback {
        public WebSocketConnectListener(RemoteService remoteService) {
            super(remoteService);
        }

        @Override
        public final void onOpened(Object target) {
            RemoteService service = (RemoteService) target;
            Object[] messages = {"HiLink WebSocket connect success!"};
            Logger.writeLogFile(RemoteBroadcastUtils.TAG, Logger.joinMessage(messages, "|"));
            Logger.printInfo(RemoteBroadcastUtils.TAG, messages);
            if (RemoteBroadcastUtils.handler == null) {
                RemoteBroadcastUtils.handler = RemoteService.getHandler();
            }
            // onClosed reads this flag to choose between the 5-second and the 5-minute retry, so
            // it must be true while the socket is up.
            DataBaseApi.setWebsocketLoginState(true);
            if (RemoteBroadcastUtils.handler != null) {
                // Drops queued messages 2, 4, 6 and 20 now that the socket is connected; message 6
                // is the one onClosed queues.
                if (RemoteBroadcastUtils.handler.hasMessages(2)) {
                    RemoteBroadcastUtils.handler.removeMessages(2);
                }
                if (RemoteBroadcastUtils.handler.hasMessages(4)) {
                    RemoteBroadcastUtils.handler.removeMessages(4);
                }
                if (RemoteBroadcastUtils.handler.hasMessages(6)) {
                    RemoteBroadcastUtils.handler.removeMessages(6);
                }
                if (RemoteBroadcastUtils.handler.hasMessages(20)) {
                    RemoteBroadcastUtils.handler.removeMessages(20);
                }
                // The capability notify is sent only when a handler is cached, the target service
                // is non-null and DeviceInfoUtils reports the registration type as supported.
                if (service != null && DeviceInfoUtils.isRegTypeSupported()) {
                    service.sendCapNotify(0);
                }
            }
        }

        @Override
        public final void onClosed(Object target) {
            RemoteService remoteService2 = (RemoteService) target;
            if (remoteService2 != null) {
                Logger.printLog(true, RemoteBroadcastUtils.TAG, "hilink websocket close! isReconnectedWebsock ", RemoteService.isServiceRunning());
                // A retry is queued only while the service runs and onOpened has already cached a
                // handler. Any earlier message 6 is removed first, so at most one retry is
                // pending.
                if (RemoteService.isServiceRunning() && RemoteBroadcastUtils.handler != null) {
                    if (RemoteBroadcastUtils.handler.hasMessages(6)) {
                        RemoteBroadcastUtils.handler.removeMessages(6);
                    }
                    Logger.printLog(true, RemoteBroadcastUtils.TAG, "hilink WebsocketLoginState ", DataBaseApi.getWebsocketLoginState());
                    // True means the socket was logged in until this close, so message 6 follows
                    // in 5000 ms. Otherwise non-Mbb devices wait 300000 ms (5 minutes).
                    if (DataBaseApi.getWebsocketLoginState()) {
                        RemoteBroadcastUtils.handler.sendEmptyMessageDelayed(6, 5000L);
                    } else if (DeviceTypeUtils.isMbbDevice()) {
                        GlobalModuleSwitchEntityModel globalModuleSwitchEntityModel = ObjectConverter.convertTo(ConfigUtil.getConfig("module-switch"), GlobalModuleSwitchEntityModel.class);
                        // If the module-switch config cannot be converted, i keeps
                        // Integer.MIN_VALUE. An Mbb device gets a retry only when
                        // websocket_enabled is exactly 1, and gets none otherwise.
                        int i = Integer.MIN_VALUE;
                        if (globalModuleSwitchEntityModel != null) {
                            i = globalModuleSwitchEntityModel.websocket_enabled;
                        }
                        if (globalModuleSwitchEntityModel != null && i == 1) {
                            RemoteBroadcastUtils.handler.sendEmptyMessageDelayed(6, 300000L);
                        }
                    } else {
                        RemoteBroadcastUtils.handler.sendEmptyMessageDelayed(6, 300000L);
                    }
                }
                // Cleared only after the branch above, which needs the login state from before
                // this close.
                DataBaseApi.setWebsocketLoginState(false);
            }
        }
    }

    /**
     * Parses each WebSocket text message, records rule timings, handles device events and
     * rebroadcasts the raw text to the rest of the app.
     */
    public static final class WebSocketMessageListener extends WeakMessageListener {
        public WebSocketMessageListener(RemoteService remoteService) {
            super(remoteService);
        }

        @Override
        public final void handleMessageForTarget(Object target, String obj) {
            RemoteService remoteService = (RemoteService) target;
            if (!TextUtils.isEmpty(obj) && remoteService != null && !TextUtils.isEmpty(obj)) {
                Logger.printLog(true, RemoteService.TAG, "receive websocket message");
                HiLinkResMsgEntity hiLinkResMsgEntity = JsonUtil.parseObject(obj, HiLinkResMsgEntity.class);
                if (hiLinkResMsgEntity != null) {
                    // A CapNotifyAck only cancels pending message 20 and returns, so it is never
                    // broadcast. If RemoteService.handler is null, it falls through to normal
                    // handling instead.
                    if (TextUtils.equals("CapNotifyAck", hiLinkResMsgEntity.getMethod()) && RemoteService.handler != null) {
                        if (RemoteService.handler.hasMessages(20)) {
                            RemoteService.handler.removeMessages(20);
                        }
                        return;
                    }
                    try {
                        // Looks for payload.services[0].data.event.ruleId. For example,
                        // {"services":[{"data":{"event":{"ruleId":"r1"}}}]} records the receive
                        // time and result flag 1 for r1. A missing level skips the recording, and
                        // a JSON error is logged without stopping the handling below.
                        JSONObject parseObject = JsonUtil.parseObject(hiLinkResMsgEntity.getPayload());
                        if (parseObject != null) {
                            JSONArray jsonArray = parseObject.getJSONArray("services");
                            if (jsonArray != null && !jsonArray.isEmpty()) {
                                JSONObject serviceObject = CommonUtils3.firstJsonObject(jsonArray);
                                if (serviceObject == null) {
                                    Logger.printError(true, RemoteService.TAG, "getSceneResult jsonObject is null");
                                } else {
                                    JSONObject jSONObject = serviceObject.getJSONObject("data");
                                    if (jSONObject != null) {
                                        JSONObject jSONObject2 = jSONObject.getJSONObject("event");
                                        if (jSONObject2 != null) {
                                            String string = jSONObject2.getString("ruleId");
                                            if (!TextUtils.isEmpty(string)) {
                                                DelayStatisticsUtils.addReceiveMqttTime(string);
                                                DelayStatisticsUtils.addResultReceiverFlag(string, 1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException unused) {
                        Logger.printError(true, RemoteService.TAG, "JSONException error");
                    }
                    if (hiLinkResMsgEntity == null) {
                        Logger.printError(true, RemoteService.TAG, "handleDeviceEvent entity is null");
                    } else {
                        String eventType = hiLinkResMsgEntity.getEventType();
                        // For a deviceStatus event, only an offline status leads to a database
                        // lookup.
                        if (TextUtils.equals("deviceStatus", eventType)) {
                            JSONObject parseObject2 = JsonUtil.parseObject(hiLinkResMsgEntity.getPayload());
                            if (parseObject2 != null) {
                                try {
                                    if (TextUtils.equals(parseObject2.getString("status"), "offline")) {
                                        String string2 = parseObject2.getString("devId");
                                        String internalStorage = DataBaseApi.getInternalStorage("last_id");
                                        String currentHomeId = DataBaseApi.getCurrentHomeId();
                                        String internalStorage2 = DataBaseApi.getInternalStorage("current_gateway_id");
                                        // The device is looked up by the stored last_id, the
                                        // current home and the reported devId. When its gatewayId
                                        // differs from current_gateway_id, the mismatch is logged.
                                        DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(internalStorage, currentHomeId, string2);
                                        if (singleDevice != null) {
                                            HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil.parseObject(singleDevice.getDeviceInfo(), HiLinkDeviceEntity.class);
                                            if (hiLinkDeviceEntity != null && !TextUtils.equals(internalStorage2, hiLinkDeviceEntity.getGatewayId())) {
                                                Logger.printLog(true, RemoteService.TAG, " router can not report other device so return\uff01\uff01\uff01");
                                            }
                                        }
                                    }
                                } catch (JSONException unused2) {
                                    Logger.printError(true, RemoteService.TAG, "JSONException error");
                                }
                            }
                        } else if (TextUtils.equals("deviceDataChanged", eventType)) {
                            // Device data changes are filtered and sent by RemoteService in
                            // addition to the raw broadcast below.
                            remoteService.filterAndSendRemoteData("remote_hilink_msg", obj, hiLinkResMsgEntity.getPayload());
                        }
                    }
                    // Every message other than a CapNotifyAck that the handler consumed is
                    // broadcast raw, whatever its event type.
                    RemoteService.sendEventBroadcast("remote_hilink_msg", obj);
                    // For wanStatus, a non-empty connStatus is posted as message 5 with the status
                    // string as obj, delivered after 2000 ms.
                    if (TextUtils.equals("wanStatus", hiLinkResMsgEntity.getEventType())) {
                        HiLinkWanStatusEntity hiLinkWanStatusEntity = JsonUtil.parseObject(hiLinkResMsgEntity.getPayload(), HiLinkWanStatusEntity.class);
                        if (hiLinkWanStatusEntity != null && !TextUtils.isEmpty(hiLinkWanStatusEntity.getConnStatus()) && RemoteService.handler != null) {
                            Message obtainMessage = RemoteService.handler.obtainMessage(5);
                            obtainMessage.obj = hiLinkWanStatusEntity.getConnStatus();
                            RemoteService.handler.sendMessageDelayed(obtainMessage, 2000L);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles two app-internal actions: a control request for an offline device, and a network
     * change noticed while in the background.
     */
    public static class DeviceControlReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            RemoteBroadcastUtils.remoteService = RemoteService.getInstance();
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    // c becomes 0 for the offline-control action and 1 for the background network
                    // change. Any other action keeps 65535 and is ignored.
                    char c = 65535;
                    int hashCode = action.hashCode();
                    if (hashCode != -824142935) {
                        if (hashCode == 1428572379 && action.equals("com.huawei.smarthome.permission.CONTROL_DEVICE_OFFLINE")) {
                            c = 0;
                        }
                    } else if (action.equals("com.huawei.smarthome.ACTION_BACKGROUND_NETWORK_CHANGE")) {
                        c = 1;
                    }
                    if (c == 0) {
                        Logger.printError(true, RemoteBroadcastUtils.TAG, "control device is offline... broadcast");
                        String str = null;
                        // A wrongly typed extra is logged and leaves str null. An offline event is
                        // still built, with a null device id.
                        try {
                            str = intent.getStringExtra("device_offline_ctrl_id");
                        } catch (ClassCastException unused) {
                            Logger.printError(true, RemoteBroadcastUtils.TAG, "ClassCastException error");
                        }
                        // Builds a message shaped like an incoming MQTT one: the header's
                        // notifyType is deviceStatus and the body is device JSON with the id and
                        // status offline. It is then broadcast as remote_mqtt_msg.
                        MqttResHeaderEntity mqttResHeaderEntity = new MqttResHeaderEntity();
                        mqttResHeaderEntity.setNotifyType("deviceStatus");
                        HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
                        hiLinkDeviceEntity.setDeviceId(str);
                        hiLinkDeviceEntity.setStatus("offline");
                        MqttResMsgEntity mqttResMsgEntity = new MqttResMsgEntity();
                        mqttResMsgEntity.setHeader(mqttResHeaderEntity);
                        mqttResMsgEntity.setBody(JSON.toJSONString(hiLinkDeviceEntity));
                        RemoteService.sendEventBroadcast("remote_mqtt_msg", JSON.toJSONString(mqttResMsgEntity));
                    } else if (c == 1) {
                        // Repeats NetChangeReceiver's cache clearing without its background,
                        // reflective or cloud-login steps. clear_home_mbb_info is posted only when
                        // the local Mbb manager is enabled, and the regular startCheckNetworkType
                        // entry point is always used.
                        Logger.printLog(true, RemoteBroadcastUtils.TAG, "ACTION_BACKGROUND_NETWORK_CHANGE set CURRENT_HILINK_DEVICE_ID null");
                        DeviceUtils2.offlineLocalCardDevices();
                        DataBaseApi.setInternalStorage("current_hilink_device_id", "");
                        DataBaseApi.setInternalStorage("current_gateway_id", "");
                        EventCenter.post(new EventCenter.Event("devices_changed"));
                        if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
                            EventCenter.post(new EventCenter.Event("clear_home_mbb_info"));
                        }
                        RemoteService.sendEventBroadcast("remote_app_msg", "wifi_changed");
                        SmartConnectionManager.getInstance().startCheckNetworkType(RemoteBroadcastUtils.remoteService.networkChangeCallback);
                    }
                }
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the unchecked cast to T
     * is erased at runtime. The RuntimeException return type lets callers write "throw
     * sneakyThrow(x)" so the compiler sees the path end, yet the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }
}
