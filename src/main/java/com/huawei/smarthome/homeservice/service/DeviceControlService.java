/*
 * An Android service that carries out device property reads and writes, either through the local
 * request path or through a gateway proxy that answers asynchronously. hilinkGet and hilinkPost
 * both map the communication channel to a connect type: a channel of 1 becomes 2 when the device
 * is the stored current gateway and 0 otherwise, and no login, an empty device id or a local
 * router or card forces 2. Type 2 goes straight to RequestManager. Type 0 stores the builder and
 * callback under a fresh UUID in static maps, queues a 20-second timeout message, then sends
 * through AiLifeProxy. sendWebSocketControl instead hands a JSON payload to the remote service
 * bound in onCreate.
 */
package com.huawei.smarthome.homeservice.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.BaseUtil2;
import cafebabe.ResultCallback;
import cafebabe.DeviceInfoUtils;
import cafebabe.DeviceState;
import cafebabe.EncryptionKeyManager;
import cafebabe.HmsAccountManager;
import cafebabe.AiLifeProxy;
import cafebabe.CommControl;
import cafebabe.Logger;
import cafebabe.Logger3;
import cafebabe.ObjectConverter;
import cafebabe.RemoteService3;
import cafebabe.RequestManager;
import cafebabe.ResponseListener;
import cafebabe.ResultCallback16;
import cafebabe.ResultCallback20;
import cafebabe.ClassResolver;
import cafebabe.WeakRefHandler;
import cafebabe.RouterHelper2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.event.MqttResMsgEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.homeservice.RemoteService;
import com.huawei.smarthome.homeservice.entity.PayloadEntity;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Binding in onCreate and unbinding in onDestroy are paired through the bound flag; clients in the
 * same process reach the instance through LocalBinder.
 */
public class DeviceControlService extends Service {
    private static final String TAG = DeviceControlService.class.getSimpleName();

    /**
     * Builders of pending gateway requests, keyed by the per-request UUID; entries are added only
     * on the connect-type-0 path of hilinkGet or hilinkPost and removed by the timeout handler.
     * Static, so all instances share it.
     */
    private static Map<String, BaseBuilder> builderMap = new HashMap<>(10);

    // 存放get请求的回调函数
    private static Map<String, ResponseListener> hilinkGetCallbacks = new HashMap<>(10);

    /**
     * Callbacks of pending gateway POST requests; the timeout handler reads this map for any type
     * other than 0.
     */
    private static Map<String, ResponseListener> hilinkPostCallbacks = new HashMap<>(10);

    // 绑定服务和发送超时消息时使用的锁
    private final Object lock = new Object();

    // 用于判断remoteservice是否已绑定。在onCreate中绑定后为true，onDestroy解绑后为false。
    private boolean bound = false;

    /**
     * Null until onServiceConnected runs; sendWebSocketControl reads it once into a local before
     * use.
     */
    private RemoteService3 remoteService;

    /**
     * Runs on the main looper and is built with this service, which handleMessage receives back as
     * its first argument and checks for null.
     */
    private ControlHandler handler = new ControlHandler(this, Looper.getMainLooper());

    private LocalBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        /**
         * The service this binder belongs to, for clients bound in the same process.
         *
         * @return the service
         */
        public DeviceControlService getService() {
            return DeviceControlService.this;
        }
    }

    // 监听连接新的service是否成功
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder binder) {
            Logger.printLog(true, TAG, "service_device_control", " , remote connect");
            // 可通过以下方法获取所需的remoteservice，进行方法调用
            remoteService = RemoteService3.Stub.asInterface(binder);
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            Logger.printLog(true, TAG, "service_device_control REMOTE connected fail");
        }
    };

    public static Map<String, BaseBuilder> getBuilderMap() {
        // Returns the live static map itself, so callers see and change the pending state
        // directly; the two getters below do the same.
        return builderMap;
    }

    public static Map<String, ResponseListener> getHilinkGetCallbacks() {
        return hilinkGetCallbacks;
    }

    public static Map<String, ResponseListener> getHilinkPostCallbacks() {
        return hilinkPostCallbacks;
    }

    /**
     * 设置网关id
     *
     * @param tag 网关id
     */
    public static void setDeviceTag(String tag) {
        DeviceState.setAppVersion(tag);
        EncryptionKeyManager.setGatewayId(tag);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Logger.printLog(true, TAG, "onBind() ----");
        // Every bind receives the same LocalBinder instance.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.printLog(true, TAG, "onCreate() ----");
        // The flag is set under the lock right after binding so onDestroy knows an unbind is owed.
        synchronized (lock) {
            Intent intent = new Intent(getApplicationContext(), RemoteService.class);
            bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            bound = true;
        }

    }

    /**
     * 启动服务时调用，按启动模式切换为前台服务
     *
     * @param intent intent
     * @param flags flags
     * @param startId startId
     * @return int
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent can arrive when the system restarts the service; it stays in the
        // background.
        if (intent == null) {
            return Service.START_NOT_STICKY;
        }
        // A missing extra reads as 0, so only an explicit mode of 1 moves the service to the
        // foreground.
        int startMode = intent.getIntExtra("service_start_mode", 0);
        // Foreground start needs API 26 or higher because a notification channel must exist first;
        // on older versions, or for any other mode, the service stays in the background.
        if (startMode == 1
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The package name serves as the channel id, so repeated starts reuse one channel.
            String channelId = getApplicationContext().getPackageName();
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId, "DeviceControlService", importance);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(this, channelId);
            startForeground(10033, builder.build());
        }
        return Service.START_NOT_STICKY;
    }

    /**
     * Determine whether the current gateway
     *
     * @param deviceId deviceId
     * @return boolean
     */
    private static boolean isCurrentGateway(String deviceId) {
        String currentGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        Logger3.info(TAG, "device gatewayId:", fuzzyData(deviceId),
                " -- currentGatewayId:", fuzzyData(currentGatewayId));
        return TextUtils.equals(deviceId, currentGatewayId);
    }

    /**
     * 描述：通过webSocket控制设备
     *
     * @param modifyDevicePropertyEntity modifyDevicePropertyEntity
     * @param callback callback
     */
    public final void sendWebSocketControl(
            ModifyDevicePropertyEntity modifyDevicePropertyEntity, final ResultCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            PayloadEntity entity = new PayloadEntity();
            entity.setMethod("DEV_POST");
            PayloadEntity.Payload payload = new PayloadEntity.Payload();
            payload.setDevId(modifyDevicePropertyEntity.getDeviceId());
            payload.setSid(modifyDevicePropertyEntity.getServiceId());
            Map<String, Object> object = ObjectConverter.convertToObjectMap(modifyDevicePropertyEntity.getMap());
            JSONObject jsonObject = new JSONObject(object);
            payload.setData(jsonObject);
            entity.setPayload(payload);
            // remoteService is only set in onServiceConnected. The callback is invoked here with
            // code -1 when it is not set yet or on RemoteException.
            RemoteService3 service = remoteService;
            if (service == null) {
                callback.onResult(-1, "WebSocket", modifyDevicePropertyEntity.getUuid());
                Logger.printError(true, TAG, "setDeviceControlByWebSocket remoteService is null");
                return;
            }
            service.setToken(JSON.toJSONString(entity));
        } catch (RemoteException exception) {
            callback.onResult(-1, "WebSocket", modifyDevicePropertyEntity.getUuid());
            Logger.printError(true, TAG, "setDeviceControlByWebSocket RemoteException");
        }
    }

    /**
     * 读取网关信息中的wlanModelCap，返回supportWsControl是否为1，默认false
     *
     * @return boolean
     */
    public static boolean isWsControlSupported() {
        String response = DataBaseApi.getInternalStorage("cur_hilink_info2");
        BaseBuilder baseBuilder = new DeviceInfoBuilder();
        BaseEntityModel model = baseBuilder.makeResponseEntity(response);
        DeviceInfoResponseEntityModel responseEntity = ObjectConverter.convertTo(model, DeviceInfoResponseEntityModel.class);
        boolean supportedWsControl = responseEntity != null && responseEntity.getWlanModelCap() != null
                && responseEntity.getWlanModelCap().getSupportWsControl() == 1;
        return supportedWsControl;
    }

    /**
     * Packs builder, uuid and type into message 102, delivered by ControlHandler after 20000 ms.
     * Type 0 selects hilinkGetCallbacks and any other type selects hilinkPostCallbacks.
     */
    private void scheduleTimeout(int type, String uuid, BaseBuilder builder) {
        synchronized (lock) {
            Bundle timeContent = new Bundle();
            timeContent.putSerializable("builder", builder);
            timeContent.putString("uuid", uuid);
            timeContent.putInt("type", type);
            Message message = handler.obtainMessage(102);
            message.setData(timeContent);
            handler.sendMessageDelayed(message, 20000L);

        }
    }

    /**
     * Returns true when the request must stop. A null callback stops silently; a null builder or
     * an empty URI first answers the callback with the given error model. Only hilinkGet calls it,
     * and hilinkPost repeats the same checks inline.
     */
    private static boolean rejectIfInvalid(BaseBuilder builder, ResponseListener callback,
        BaseEntityModel baseEntityModel) {
        if (callback == null) {
            return true;
        }
        if (builder == null) {
            callback.onResponse(baseEntityModel);
            Logger.printError(true, TAG, "hilinkGet: builder is null");
            return true;
        }
        if (TextUtils.isEmpty(builder.getUri())) {
            callback.onResponse(baseEntityModel);
            Logger.printError(true, TAG, "hilinkGet: url is null");
            return true;
        }
        return false;
    }

    /**
     * hilinkPost
     *
     * @param requestBuilder requestBuilder
     * @param callback callback
     * @param networkType networkType
     * @param deviceId deviceId
     */
    public final void hilinkPost(BaseBuilder requestBuilder, ResponseListener callback,
            int networkType, final String deviceId) {
        if (callback == null) {
            Logger.printError(true, TAG, "hilinkPost: callback is null");
            return;
        }
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        baseEntityModel.errorCode = -1;
        if (requestBuilder == null) {
            callback.onResponse(baseEntityModel);
            Logger.printError(true, TAG, "hilinkPost: builder is null");
            return;
        }
        if (TextUtils.isEmpty(requestBuilder.getUri())) {
            callback.onResponse(baseEntityModel);
            Logger.printError(true, TAG, "hilinkPost: url is null");
            return;
        }
        // A UUID is made for every request but only keys state on the type-0 path.
        String uuid = UUID.randomUUID().toString();
        int connectType = CommControl.getInstance().getCommChannel();
        Logger.printLog(true, TAG, "hilinkPost connectType = ", connectType, ", uuid = ",
                fuzzyData(uuid), ", deviceId = ", fuzzyData(deviceId));
        if (connectType == 1) {
            connectType = isCurrentGateway(deviceId) ? 2 : 0;
        }
        boolean isHomeMbbLocal = DeviceInfoUtils.isLocalRouterOrCard(deviceId);
        Logger.printLog(true, TAG, "hilinkPost: isHomeMbbLocal: ", isHomeMbbLocal);
        // This check runs after the channel mapping, so it wins over it: a channel of 0 with no
        // login still ends up as type 2.
        if (!HmsAccountManager.isHmsLoggedIn() || TextUtils.isEmpty(deviceId) || isHomeMbbLocal) {
            // 如果未登录网关云侧帐号,或者登录了，但是设备ID拿到是AP的设备ID
            // 默认走局域网信道
            Logger.printLog(true, TAG, "hilinkPost: set network type as Hilink");
            connectType = 2;
        }

        Logger.printLog(true, TAG, "connectType = ", connectType);
        switch (connectType) {
            case 2:
                RequestManager.postRequest(requestBuilder, networkType, callback);
                break;
            case 0:
                // Builder and callback are stored and the timeout queued before sending, so even
                // if gatewayPost returns early or the proxy is absent, the timeout still answers
                // the callback after 20 s.
                builderMap.put(uuid, requestBuilder);
                hilinkPostCallbacks.put(uuid, callback);
                scheduleTimeout(1, uuid, requestBuilder);
                gatewayPost(uuid, requestBuilder, deviceId);
                break;
            default:
                // Any other connect type answers at once with the builder's response for an empty
                // body, or with the -1 model when that is null.
                BaseEntityModel model = requestBuilder.makeResponseEntity("");
                if (model == null) {
                    model = baseEntityModel;
                }
                callback.onResponse(model);
                break;
        }
    }

    /**
     * Sends the request body to the device through the gateway proxy. The path is built by
     * dropping a leading /api, prefixing "gateway" and collapsing double slashes. Example:
     * "/api/system/info" becomes "/system/info", then "gateway/system/info"; "//dev" becomes
     * "gateway//dev", then "gateway/dev".
     */
    private void gatewayPost(final String uuid, BaseBuilder requestBuilder, final String deviceId) {
        String uri = requestBuilder.getUri();
        String requestStream = requestBuilder.makeRequestStream();
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(requestStream)) {
            Logger.printLog(true, TAG, " hilinkGet() url or request is null !");
            return;
        }
        String gatewayUrl = Normalizer.normalize(uri, Normalizer.Form.NFKC);
        // The prefix test runs on the NFKC form, but the four characters are cut from the raw uri.
        if (gatewayUrl.startsWith("/api") && !TextUtils.isEmpty(uri)) {
            gatewayUrl = uri.substring(4, uri.length());
        }

        gatewayUrl = "gateway" + gatewayUrl;
        gatewayUrl = gatewayUrl.replace("//", "/");
        // The body stream is turned into a parameter map for the proxy call.
        Map<String, Object> paramMap = RouterHelper2.parseBodyToMap(requestStream);
        AiLifeProxy proxy = BaseUtil2.getAiLifeProxy();
        // With no proxy, nothing is sent and the pending entry is answered only by the timeout.
        if (proxy != null) {
            proxy.modifyDeviceProperty(deviceId, gatewayUrl, paramMap,
                    new ResultCallback16<MqttResMsgEntity>() {
                        @Override
                        public void onResult(int resultCode, String resultDesc, MqttResMsgEntity result) {
                            Object[] logArgs = {"hilinkPost result code : ", resultCode};
                            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
                            Logger.printInfo(TAG, logArgs);
                            RemoteService.getInstance().parseHiLinkMsg(result, uuid, resultDesc);
                        }
                    });
        }
    }

    /**
     * Follows the same routing as hilinkPost, but type 2 uses
     * RequestManager.getRequestWithDefaults without a network type, type 0 queues a type-0
     * timeout, and the gateway call carries no body.
     */
    public final void hilinkGet(BaseBuilder requestBuilder, ResponseListener callback, String deviceId) {
        if (callback == null) {
            Logger.printError(true, TAG, "hilinkGet: callback is null");
            return;
        }
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        baseEntityModel.errorCode = -1;
        if (rejectIfInvalid(requestBuilder, callback, baseEntityModel)) {
            return;
        }

        String uuid = UUID.randomUUID().toString();
        int connectType = CommControl.getInstance().getCommChannel();
        Logger.printLog(true, TAG, "hilinkGet connectType = ", connectType, ", uuid = ",
                fuzzyData(uuid), ", deviceId = ", fuzzyHalfData(deviceId));

        if (connectType == 1) {
            connectType = isCurrentGateway(deviceId) ? 2 : 0;
        }
        Logger.printLog(true, TAG, "connectType = ", connectType);
        boolean isHomeMbbLocal = DeviceInfoUtils.isLocalRouterOrCard(deviceId);
        Logger.printLog(true, TAG, "hilinkGet: isHomeMbbLocal: ", isHomeMbbLocal);
        if (!HmsAccountManager.isHmsLoggedIn() || TextUtils.isEmpty(deviceId) || isHomeMbbLocal) {
            // 如果未登录网关云侧帐号,或者登录了，但是设备ID拿到是AP的设备ID
            // 默认走局域网信道
            Logger.printLog(true, TAG, "hilinkGet: set network type as Hilink2");
            connectType = 2;
        }
        switch (connectType) {
            case 2:
                RequestManager.getRequestWithDefaults(requestBuilder, callback);
                break;
            case 0:
                builderMap.put(uuid, requestBuilder);
                hilinkGetCallbacks.put(uuid, callback);
                scheduleTimeout(0, uuid, requestBuilder);
                gatewayGet(uuid, requestBuilder, deviceId);
                break;
            default:
                BaseEntityModel model = requestBuilder.makeResponseEntity("");
                if (model == null) {
                    model = baseEntityModel;
                }
                callback.onResponse(model);
                break;
        }
    }

    /**
     * Builds the gateway path the same way as gatewayPost but sends null parameters. An empty URI
     * or deviceId returns without sending, leaving the entry to the timeout.
     */
    private void gatewayGet(String uuid, BaseBuilder requestBuilder, String deviceId) {
        String url = requestBuilder.getUri();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, " hilinkGet() uuid or deviceId is null!");
            return;
        }
        String connectUrl = Normalizer.normalize(url, Normalizer.Form.NFKC);
        if (connectUrl.startsWith("/api")) {
            connectUrl = url.substring(4, url.length());
        }
        fuzzyHalfData(connectUrl);
        connectUrl = "gateway" + connectUrl;
        connectUrl = connectUrl.replace("//", "/");
        AiLifeProxy proxy = BaseUtil2.getAiLifeProxy();
        if (proxy != null) {
            proxy.modifyDeviceProperty(deviceId, connectUrl, null,
                    new ResultCallback16<MqttResMsgEntity>() {
                        @Override
                        public void onResult(int resultCode, String resultDesc, MqttResMsgEntity result) {
                            Object[] logArgs = {"hilinkGet result code : ", resultCode};
                            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
                            Logger.printInfo(TAG, logArgs);
                            RemoteService.getInstance().parseHiLinkMsg(result, uuid, resultDesc);
                        }
                    });
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.printLog(true, TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds only when onCreate bound, and clears the flag so a second call does not unbind
        // again.
        if (bound) {
            unbindService(mConnection);
            bound = false;
        }
    }

    /**
     * 重置网关id和AppVersion
     */
    public static void resetDeviceTag() {
        DeviceState.setAppVersion("");
        EncryptionKeyManager.setGatewayId("");
    }

    /**
     * 获取设备标签
     *
     * @return String
     */
    public static String getDeviceTag() {
        return DeviceState.getAppVersion();
    }

    /**
     * Calls the static method fuzzyData on the class resolved in invokeFuzzy; the result is only
     * used as a log argument.
     */
    private static Object fuzzyData(String data) {
        return invokeFuzzy("fuzzyData", data);
    }

    private static Object fuzzyHalfData(String data) {
        return invokeFuzzy("fuzzyHalfData", data);
    }

    // 通过反射调用脱敏方法，异常时抛出其原因
    private static Object invokeFuzzy(String methodName, String data) {
        try {
            Object[] args = {data};
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod(methodName, String.class).invoke(null, args);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * deviceControlHandler
     */
    static final class ControlHandler extends WeakRefHandler {
        private ControlHandler(DeviceControlService deviceControlService, Looper looper) {
            super(deviceControlService, looper);
        }

        @Override
        public void handleMessage(Object deviceControlService, Message msg) {
            DeviceControlService deviceControlService1 = (DeviceControlService) deviceControlService;
            if (msg == null || deviceControlService1 == null) {
                return;
            }
            Logger.printLog(true, TAG, "msg.what = ", msg.what);
            switch (msg.what) {
                case 102:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        Serializable serializable = bundle.getSerializable("builder");
                        // Anything that is not a BaseBuilder becomes null; then no response is
                        // sent, but the map entries are still removed below.
                        BaseBuilder builder = serializable instanceof BaseBuilder
                                ? (BaseBuilder) serializable : null;
                        String uuid = bundle.getString("uuid");
                        int type = bundle.getInt("type");
                        // Type 0 marks a GET; any other value, 1 from hilinkPost, selects the POST
                        // map.
                        Map<String, ResponseListener> callbacks = type == 0
                                ? hilinkGetCallbacks : hilinkPostCallbacks;
                        ResponseListener callback = callbacks.get(uuid);
                        // A uuid with no registered callback gets no response.
                        if (callback != null) {
                            Logger.printLog(true, TAG, "time out = ", fuzzyData(uuid));
                            if (builder != null) {
                                builder.getUri();
                                fuzzyData(uuid);
                                // The timeout answer is the builder's response entity for an empty
                                // body.
                                BaseEntityModel model = builder.makeResponseEntity("");
                                callback.onResponse(model);

                            }
                        }
                        // Both entries are removed whether or not a callback was found, so each
                        // delivered timeout clears its uuid from the shared maps.
                        callbacks.remove(uuid);
                        builderMap.remove(uuid);
                    }
                    break;
            }
        }
    }
}
