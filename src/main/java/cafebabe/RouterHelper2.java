/*
 * Sends router requests either locally through RequestManager or remotely by passing a gateway
 * path to AiLifeProxy.modifyDeviceProperty, and routes each reply back to its caller. Local
 * requests answer a ResultCallback. On error code -2 with retries left, they hand the retry to
 * CloudManager or a GlobalModuleSwitchTask. Remote replies are tagged with the caller's request id
 * and serialized to JSON, then delivered on the main thread through mainHandler and MqttService,
 * except the token query, which publishes through EventBus. mainHandler is shared with
 * RouterRegisterChecker and the deliver tasks, and parseBodyToMap builds the params map that
 * hilinkPost sends.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilink.framework.kit.entity.event.MqttResMsgEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.DeviceInfoBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.GlobalModuleSwitchBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.UserManagerLoginBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.WandetectInfoBuilder;
import com.huawei.smarthome.common.entity.entity.model.home.GlobalModuleSwitchResponseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.LoginRequestEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.LoginResponseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.WanDetectInfoEntityModel;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that send router requests and return results through ResultCallback, EventBus or
 * the main-thread handler.
 */
public class RouterHelper2 {

    /**
     * Bound to the main looper, so deliver tasks posted from any thread run on the UI thread. It
     * also answers message 10001 by broadcasting the show_do_not_config_device_dialog event.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper()) {

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 10001) {
                EventBus.post(new EventBus.Event2("show_do_not_config_device_dialog"));
            }
        }
    };

    static final String TAG = RouterHelper2.class.getSimpleName();

    private RouterHelper2() {
    }

    /**
     * Reads the module switch and reports a Boolean through the callback. The value is true only
     * when the softwareCapability map's entry "25" converts to 1.
     */
    public static void getRouteType(final ResultCallback callback, final int retryCount) {
        if (callback == null) {
            return;
        }
        RequestManager.getRequestWithDefaults(new GlobalModuleSwitchBuilder(), new ResponseListener() {

            @Override // cafebabe.ResponseListener
            public final void onResponse(BaseEntityModel baseEntityModel) {
                boolean isHilink = false;
                // The answering branch runs for every reply except error -2 with retries left. For
                // example, error -2 with retryCount 0 still answers, and a null or other-typed
                // reply answers OK with false rather than an error.
                if (baseEntityModel == null || baseEntityModel.errorCode != -2 || retryCount <= 0) {
                    if (baseEntityModel instanceof GlobalModuleSwitchResponseEntityModel) {
                        GlobalModuleSwitchResponseEntityModel globalModuleSwitchResponseEntityModel = (GlobalModuleSwitchResponseEntityModel) baseEntityModel;
                        if (globalModuleSwitchResponseEntityModel.getSoftwareCapability() != null && CommonUtils3.toIntOrMinValue(globalModuleSwitchResponseEntityModel.getSoftwareCapability().get("25")) == 1) {
                            isHilink = true;
                        }
                        Logger.printLog(true, TAG, "getRouteType: isHilink ", Boolean.valueOf(isHilink));
                    }
                    Logger2.info(TAG, " getGlobalModuleSwitch suc");
                    callback.onResult(0, "OK", Boolean.valueOf(isHilink));
                    return;
                }
                // Timed out: retry (a null callback is only logged)
                CloudManager cloudManager = CloudManager.getInstance();
                String requestKey = CloudRequester.TAG + "_052_getRouteType";
                // The retry task is scheduled only when checkCallbackAndParams returns false for
                // this key and callback, and it receives the current retryCount.
                if (!ResponseHelper.checkCallbackAndParams(requestKey, callback)) {
                    TaskExecutor.execute(new GlobalModuleSwitchTask(cloudManager, callback, retryCount, requestKey));
                }
            }
        });
    }

    protected static void checkRouterRegistered(ResultCallback callback, int retryCount) {
        Logger.printLog(true, TAG, "Check if the router is registered");
        if (callback == null) {
            return;
        }
        // RouterRegisterChecker judges registration from the device-info reply and gets
        // mainHandler and retryCount. getRegisterState later reads the register state that it
        // keeps.
        RequestManager.getRequestWithDefaults(new DeviceInfoBuilder(), new RouterRegisterChecker(retryCount, callback, mainHandler));
    }

    /**
     * Posts the login model and answers 0 with the LoginResponseEntityModel. It answers -1 with
     * payload "loginHilink" for a null model or any other reply type.
     */
    protected static void loginHilink(final LoginRequestEntityModel loginRequestEntityModel, final ResultCallback callback, final int retryCount) {
        if (callback == null) {
            return;
        }
        if (loginRequestEntityModel == null) {
            callback.onResult(-1, "Error", "loginHilink");
        } else {
            RequestManager.postRequestWithDefaults(new UserManagerLoginBuilder(loginRequestEntityModel), new ResponseListener() {

                @Override // cafebabe.ResponseListener
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel == null || baseEntityModel.errorCode != -2 || retryCount <= 0) {
                        if (baseEntityModel instanceof LoginResponseEntityModel) {
                            callback.onResult(0, "OK", baseEntityModel);
                        } else {
                            callback.onResult(-1, "Error", "loginHilink");
                        }
                    } else {
                        // Error -2 with retries left is handed to CloudManager.loginHilink with
                        // the same model, callback and count, so this listener does not answer.
                        CloudManager.getInstance().loginHilink(loginRequestEntityModel, callback, retryCount);
                    }
                }
            });
        }
    }

    /**
     * Forwards an API path, with no params, to modifyDeviceProperty. Nothing is sent when url or
     * deviceId is empty or no AiLifeProxy exists.
     */
    protected static void hilinkGet(final String requestId, String deviceId, String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, " hilinkGet() uuid or deviceId is null!");
            return;
        }
        // The prefix test runs on the NFKC form, so compatibility characters such as fullwidth
        // letters also match "/api".
        String normalize = Normalizer.normalize(url, Normalizer.Form.NFKC);
        // The four-character prefix is cut from the original url. For example,
        // "/api/system/devcapacity" becomes "/system/devcapacity" and then the device path
        // "gateway/system/devcapacity".
        if (normalize.startsWith("/api")) {
            normalize = url.substring(4, url.length());
        }
        // Invoke fuzzyHalfData reflectively on the resolved class
        try {
            Object[] args = {normalize};
            ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps failures thrown by the target in InvocationTargetException, so its
            // cause is rethrown when present and the throwable itself otherwise, unchecked through
            // rethrow.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // Without an AiLifeProxy the request is skipped, after the reflective call has already
        // run.
        AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
        if (aiLifeProxy != null) {
            // Prepending "gateway" gives one separator for a path that starts with a slash. The
            // replace collapses any doubled slash, for example "gateway//x" to "gateway/x".
            aiLifeProxy.modifyDeviceProperty(deviceId, ("gateway" + normalize).replace("//", "/"), null, new ResultCallback16() {

                @Override // cafebabe.ResultCallback
                public final void onResult(int code, String message, Object result) {
                    MqttResMsgEntity mqttResMsgEntity = (MqttResMsgEntity) result;
                    String tag = TAG;
                    Object[] logParts = {"hilinkGet result code : ", Integer.valueOf(code)};
                    Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(tag, logParts);
                    // A null result posts nothing, and a result without a header posts an empty
                    // string. The null callback makes ResponseDeliverTask deliver through
                    // MqttService under this requestId.
                    if (mqttResMsgEntity != null) {
                        String response = "";
                        if (mqttResMsgEntity.getHeader() != null) {
                            mqttResMsgEntity.getHeader().setRequestId(requestId);
                            response = JSON.toJSONString(mqttResMsgEntity);
                        }
                        mainHandler.post(new ResponseDeliverTask(null, requestId, response));
                    }
                }
            });
        }
    }

    /**
     * Returns null for an empty body or a JSONException. For a body starting with '<' it returns a
     * single "data" entry holding the raw text, and otherwise the parsed JSON converted by
     * ObjectConverter.
     */
    public static Map<String, Object> parseBodyToMap(String body) {
        Map map;
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        // Such bodies skip JSON parsing and the reflective call. For example, "<req/>" gives
        // {data=<req/>}.
        if (body.startsWith("<")) {
            HashMap xmlBody = new HashMap(10);
            xmlBody.put("data", body);
            return xmlBody;
        }
        if (!TextUtils.isEmpty(body)) {
            try {
                map = ObjectConverter.convertToObjectMap(JSON.parse(body));
            } catch (JSONException e) {
                Logger.error(TAG, "json err ");
                map = null;
            }
        } else {
            map = null;
        }
        // The reflective call runs only for a parsed map, receives its toString text, and its
        // return value is discarded.
        if (map != null) {
            String mapText = map.toString();
            // Invoke fuzzyHalfData reflectively on the resolved class
            try {
                Object[] args = {mapText};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }
        return map;
    }

    /**
     * Works like hilinkGet but sends the body as params. url and body must be non-empty, and the
     * body passes through parseBodyToMap first.
     */
    protected static void hilinkPost(final String requestId, String deviceId, String url, String body) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(body)) {
            Logger.printLog(true, TAG, " hilinkGet() uuid or deviceId is null !");
            return;
        }
        String normalize = Normalizer.normalize(url, Normalizer.Form.NFKC);
        if (normalize.startsWith("/api") && !TextUtils.isEmpty(url)) {
            normalize = url.substring(4, url.length());
        }
        String path = ("gateway" + normalize).replace("//", "/");
        Map<String, ? extends Object> params = parseBodyToMap(body);
        AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
        if (aiLifeProxy != null) {
            aiLifeProxy.modifyDeviceProperty(deviceId, path, params, new ResultCallback16() {

                @Override // cafebabe.ResultCallback
                public final void onResult(int code, String message, Object result) {
                    MqttResMsgEntity mqttResMsgEntity = (MqttResMsgEntity) result;
                    String tag = TAG;
                    Object[] logParts = {"hilinkPost result code : ", Integer.valueOf(code)};
                    Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(tag, logParts);
                    if (mqttResMsgEntity != null) {
                        String response = "";
                        if (mqttResMsgEntity.getHeader() != null) {
                            mqttResMsgEntity.getHeader().setRequestId(requestId);
                            response = JSON.toJSONString(mqttResMsgEntity);
                        }
                        mainHandler.post(new ResponseDeliverTask(null, requestId, response));
                    }
                }
            });
        }
    }

    protected static void getRouterCapStatus(String requestId, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, " getRouterWifiBasicInfo() deviceId is null !!!");
            return;
        }
        // The two replacements turn "{ntwk" into "system" and "sntp}" into "devcapacity", giving
        // "gateway/system/devcapacity".
        String path = "gateway/{ntwk/sntp}".replaceAll("\\{ntwk", "system").replaceAll("sntp\\}", "devcapacity");
        AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger.printLog(true, TAG, " getRouterCapStatus() AiLifeProxy is null !!!");
        } else {
            // RouterCapStatusCallback keeps requestId so the reply can be stamped and delivered
            // under it.
            aiLifeProxy.modifyDeviceProperty(deviceId, path, null, new RouterCapStatusCallback(requestId));
        }
    }

    /**
     * Requests a token for the last stored user id and publishes the reply on EventBus instead of
     * MqttService. An empty requestId, deviceId or stored id, or a missing proxy, ends without a
     * request.
     */
    protected static void getRouteTokenByCloud(final String requestId, String deviceId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(requestId)) {
            Logger.printLog(true, TAG, " getRouteTokenByCloud() uuid or deviceId is null !!!");
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger.printLog(true, TAG, " getRouteTokenByCloud() userId is null !!!");
            return;
        }
        // For example, a stored id "u1" gives "gateway/system/user_token?username=u1".
        String path = "gateway/system/user_token?username=<UserName>".replaceAll("<UserName>", userId);
        AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
        if (aiLifeProxy != null) {
            aiLifeProxy.modifyDeviceProperty(deviceId, path, null, new ResultCallback16() {

                @Override // cafebabe.ResultCallback
                public final void onResult(int code, String message, Object result) {
                    MqttResMsgEntity mqttResMsgEntity = (MqttResMsgEntity) result;
                    String tag = TAG;
                    Object[] logParts = {"getRouteTokenByCloud result code : ", Integer.valueOf(code)};
                    Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(tag, logParts);
                    // A null result posts nothing. Otherwise the entity goes into an Intent under
                    // "entity_key" with event "cmmandRsp_Token", even when it has no header to
                    // stamp.
                    if (mqttResMsgEntity != null) {
                        if (mqttResMsgEntity.getHeader() != null) {
                            mqttResMsgEntity.getHeader().setRequestId(requestId);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("entity_key", mqttResMsgEntity);
                        EventBus.post(new EventBus.Event2("cmmandRsp_Token", intent));
                    }
                }
            });
        }
    }

    /**
     * Both helpers answer -1 with message "Error" and an empty payload, and do nothing for a null
     * callback.
     */
    protected static void notifyFailure(ResultCallback callback, String reason) {
        if (callback != null) {
            callback.onResult(-1, "Error", "");
        }
    }

    protected static void notifyError(ResultCallback callback) {
        if (callback != null) {
            callback.onResult(-1, "Error", "");
        }
    }

    /**
     * Checks WAN connectivity in one of three ways. MBB devices with cradle_enabled equal to 1 in
     * the "module-switch" config take the cradle-status path, other MBB devices the
     * monitoring-status path, and non-MBB devices a WAN-detect request.
     */
    protected static void getWanDetect(final ResultCallback callback) {
        if (callback == null) {
            return;
        }
        if (DeviceTypeUtils.isMbbDevice()) {
            GlobalModuleSwitchEntityModel switchModel = ObjectConverter.convertTo(ConfigUtil.getConfigValue("module-switch"), GlobalModuleSwitchEntityModel.class);
            // A null switch model is treated the same as cradle_enabled not being 1.
            if (switchModel == null || switchModel.cradle_enabled != 1) {
                DeviceInfoFacade.getProxyForDeviceType().login(new MonitoringStatusListener(callback));
                return;
            }
            // The CradleStatusListener itself falls back to the monitoring check when the cradle
            // reply fails or does not match.
            DeviceInfoFacade.getProxyForDeviceType().clearSession(new CradleStatusListener(callback));
            return;
        }
        RequestManager.getRequestWithDefaults(new WandetectInfoBuilder(), new ResponseListener() {

            @Override // cafebabe.ResponseListener
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // Success is judged only by the reply type, not its error code. ErrorCounter
                // records 2006 with 0 or -1, and the failure log uses -99 for a null reply and -1
                // for a wrong type.
                boolean isWanDetectInfo = baseEntityModel instanceof WanDetectInfoEntityModel;
                Long msgNo = 2006L;
                if (isWanDetectInfo) {
                    callback.onResult(0, "OK", baseEntityModel);
                    Logger2.info(TAG, "msgno=", msgNo, "| getWanDetect success ");
                    ErrorCounter.recordResult(2006L, 0L);
                    return;
                }
                callback.onResult(-1, "ERR", "");
                if (baseEntityModel == null) {
                    Logger2.error(TAG, -99, "msgno=", msgNo, "| getWanDetect failed,response is null");
                } else {
                    Logger2.error(TAG, -1, "msgno=", msgNo, "| getWanDetect failed,response instance type is error");
                }
                ErrorCounter.recordResult(2006L, -1L);
            }
        });
    }

    public static int getRegisterState() {
        return RouterRegisterChecker.getRegisterState();
    }

    /**
     * Rethrows the given throwable unchanged, also when it is a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler does not treat the checked exception as thrown.
        // The RuntimeException return type lets callers write throw rethrow(...) to end the path.
        throw (T) thrown;
    }
}
