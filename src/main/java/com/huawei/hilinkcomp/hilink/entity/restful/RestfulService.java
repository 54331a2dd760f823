/*
 * Sends REST calls from the app to a device host over OkHttp and hands each parsed BaseEntityModel
 * to a ResponseCallback3 on the main thread. GETs go out at once through getRequest, while
 * postRequest puts POSTs on a RequestQueue whose isRunning flag is cleared while a post is in
 * flight and set again when it finishes. Results come back as messages to responseHandler.
 * Depending on the error code, it fetches a new token or session, parks the request in a pending
 * list, retries with a lower count, or starts a login. Static fields hold the host, scheme, MBB
 * login gate and the two pending lists guarded by LOCK.
 */
package com.huawei.hilinkcomp.hilink.entity.restful;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.BaseUrlProvider;
import cafebabe.BroadcastUtils2;
import cafebabe.ResponseCallback3;
import cafebabe.CsrfHelper;
import cafebabe.EntityResponseCallback;
import cafebabe.HttpClientManager3;
import cafebabe.RequestConfig;
import cafebabe.LogUtil;
import cafebabe.NetworkModeSwitch;
import cafebabe.LoginStateHelper;
import cafebabe.RequestQueue;
import cafebabe.DeviceState;
import cafebabe.DeviceSupportUtils;
import cafebabe.RestfulUtil;
import cafebabe.HttpSessionHelper;
import cafebabe.SessionTokenManager;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.DeviceListTable;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.ServiceIsAlive;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserManagerLoginStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver.WebServerGetSesTokInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver.WebServerGetTokenBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebServerSesTokInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebServerTokenEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.DeviceInfoEntityModel;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

public final class RestfulService {
    /**
     * Guards every read and change of the two pending lists in addPendingRequest,
     * respondToPendingRequests, resendRequests and clearPending. As a plain monitor it is
     * reentrant, so resendRequests can call getRequest or postRequest while holding it, even
     * though those may add to a list.
     */
    private static final Object LOCK = new Object();

    /**
     * URL fragments that count as a login request; isUrlInList matches them by substring, so a
     * full URL holding any of them matches. On MBB devices, sending one of these sets mbbLoggedIn,
     * and requests to any other URL are parked until that login ends.
     */
    private static final String[] loginUrls = new String[]{"/api/user/login", "/api/user/challenge_login", "/api/user/authentication_login"};
    /**
     * Login URLs whose completion, with any error code, releases the parked login requests in
     * handleLoginFinished; challenge_login is left out here and only releases them when its error
     * code is not 0.
     */
    private static final String[] loginResendUrls = new String[]{"/api/user/login", "/api/user/authentication_login"};

    /**
     * Set by loginRouterUpdateCsrf just before it starts a background login and cleared in both
     * the success and failure callbacks, so repeat calls while a login runs return early instead
     * of starting a second one.
     */
    private static boolean loginInProgress = false;

    /**
     * True from the moment an MBB login POST is sent until handleLoginFinished or resetLoginFlag
     * clears it; while true, getRequest and the queued-post handler park non-login MBB requests in
     * pendingLoginRequests.
     */
    private static boolean mbbLoggedIn = false;

    /**
     * ip is the host used by the last URL built; buildUrl and postRequest overwrite it on each
     * call with the custom IP when enabled, otherwise with defaultIp, which only setIp changes.
     */
    private static String ip = "";
    private static String defaultIp = "";

    /**
     * Picks the scheme: https when true, http otherwise. buildUrl also falls back to http for any
     * uri containing api/device/api-version, while postRequest has no such exception.
     */
    private static boolean useHttps = true;
    /**
     * Serializes POSTs: postRequest, retryPost and the user_login retry put 500002 messages here;
     * isRunning is cleared when one is taken for sending and set again, with notifyAll on the
     * queue, when it finishes or fails.
     */
    private static RequestQueue requestQueue = new RequestQueue();
    /**
     * Requests waiting for a new token or session (errors 125001, 125002, 125003) or for a
     * front-end login; resendRequests sends them again on success, or respondToPendingRequests
     * answers each with its stored entity on failure.
     */
    private static List<PendingRequest> pendingRequests = Collections.synchronizedList(new ArrayList(10));
    /**
     * Requests parked while an MBB login is in progress; their entity is null, and
     * handleLoginFinished resends them once the login URL completes.
     */
    private static List<PendingRequest> pendingLoginRequests = Collections.synchronizedList(new ArrayList(10));

    /**
     * Bound to the main Looper, so every ResponseCallback3 runs on the main thread; notifyCallback
     * is its only sender, with what 0 and the entity under key_entity_model.
     */
    private static Handler sMainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            BaseEntityModel entity;
            if (msg != null) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    if (!(msg.obj instanceof ResponseCallback3)) {
                        LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"restful return callback Exception"}));
                        return;
                    }
                    ResponseCallback3 callback = (ResponseCallback3) msg.obj;
                    try {
                        Bundle bundle = msg.getData();
                        if (bundle == null) {
                            LogUtil.warn("RestfulService", "restful return message bundle is null");
                            callback.onResponse(new BaseEntityModel());
                            return;
                        }
                        // When the bundle lacks the entity or holds some other type, the callback
                        // still gets an empty BaseEntityModel rather than no answer.
                        Serializable serializableObj = bundle.getSerializable("key_entity_model");
                        if (serializableObj instanceof BaseEntityModel) {
                            entity = (BaseEntityModel) serializableObj;
                        } else {
                            entity = new BaseEntityModel();
                        }
                        callback.onResponse(entity);
                    } catch (ClassCastException | BadParcelableException e) {
                        callback.onResponse(new BaseEntityModel());
                        LogUtil.log(5, "RestfulService", LogUtil.buildMessage(new Object[]{"getSerializable exception"}));
                    }
                } else {
                    LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"restful return message is error"}));
                }
            }
        }
    };

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that first
     * loads this class. It handles three message kinds: 500000 carries a GET result from
     * getRequest, 500001 a POST result from executePost, and 500002 a queued POST to send. Each
     * needs a BaseBuilder under builder and a ResponseCallback3 in obj, or the message is dropped.
     */
    private static Handler responseHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            if (msg != null) {
                super.handleMessage(msg);
                Object builderObj = RestfulUtil.getSerializable(msg, "builder");
                if (builderObj instanceof BaseBuilder) {
                    BaseBuilder builder = (BaseBuilder) builderObj;
                    Object callbackObj = msg.obj;
                    if (callbackObj instanceof ResponseCallback3) {
                        ResponseCallback3 callback = (ResponseCallback3) callbackObj;
                        int what = msg.what;
                        if (what == 500000) {
                            if (callback != null) {
                                if (msg != null && builder != null) {
                                    Object obj = RestfulUtil.getSerializable(msg, "entity");
                                    if (!(obj instanceof BaseEntityModel)) {
                                        RestfulService.notifyCallback(callback, (BaseEntityModel) null);
                                        return;
                                    }
                                    BaseEntityModel entity = (BaseEntityModel) obj;
                                    // 125001: the request is parked with its error entity and
                                    // getToken is asked for a new token. getToken only calls the
                                    // server when this is the first parked request. Afterwards it
                                    // either resends every parked request or answers each with its
                                    // stored entity.
                                    if (entity.errorCode == 125001) {
                                        RestfulService.addPendingRequest(entity, callback, builder, RequestType.GET, RestfulService.pendingRequests);
                                        RestfulService.getToken();
                                        return;
                                    } else if (entity.errorCode == 100003) {
                                        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                                            RestfulService.handleMbbNoPermission(entity, builder, callback, RequestType.GET);
                                            return;
                                        } else if (TextUtils.isEmpty(builder.uri) || (!builder.uri.contains("/api/system/user_login_nonce") && !builder.uri.contains("/api/system/user_login") && !builder.uri.contains("/api/system/user_login_proof"))) {
                                            if (RestfulUtil.isAutoLoginEnabled()) {
                                                BaseEntityModel customEntity = new BaseEntityModel();
                                                customEntity.errorCode = 100003;
                                                RestfulService.notifyCallback(callback, customEntity);
                                                RestfulService.loginRouterUpdateCsrf();
                                                return;
                                            }
                                            RestfulService.requestNoPermissionResult(callback);
                                            return;
                                        } else {
                                            RestfulService.notifyCallback(callback, entity);
                                            return;
                                        }
                                    } else if (entity.errorCode == 125002 || entity.errorCode == 125003) {
                                        RestfulService.addPendingRequest(entity, callback, builder, RequestType.GET, RestfulService.pendingRequests);
                                        RestfulService.getSessionTokenInfoAndRetry();
                                        return;
                                    } else {
                                        RestfulService.notifyCallback(callback, entity);
                                        return;
                                    }
                                } else {
                                    RestfulService.notifyCallback(callback, (BaseEntityModel) null);
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else if (what == 500001) {
                            if (msg != null && builder != null && callback != null) {
                                Object obj2 = RestfulUtil.getSerializable(msg, "entity");
                                if (!(obj2 instanceof BaseEntityModel)) {
                                    return;
                                }
                                BaseEntityModel entity2 = (BaseEntityModel) obj2;
                                if (!(msg == null || entity2 == null || callback == null || builder == null)) {
                                    LogUtil.log(4, "RestfulService", LogUtil.buildMessage(new Object[]{"errorCode = ", Integer.valueOf(entity2.errorCode)}));
                                    String url = "";
                                    int retryCount = 0;
                                    try {
                                        url = msg.getData().getString("url");
                                        retryCount = msg.getData().getInt("retry_count");
                                    } catch (ClassCastException | BadParcelableException e) {
                                        LogUtil.log(5, "RestfulService", LogUtil.buildMessage(new Object[]{"catch exception"}));
                                        retryCount = 0;
                                    }
                                    // 100003 on a POST. On MBB the login check runs and parked
                                    // login requests may be released. Elsewhere retryPost
                                    // re-queues the post with the same count after clearing the
                                    // CSRF. The count is lowered when the re-queued post goes
                                    // through requestDeviceInfoAndPost. Starting from
                                    // postRequest's 2, a HOME post is sent at most three times,
                                    // with counts 2, 1 and 0, before requestNoPermissionResult
                                    // answers it.
                                    if (entity2.errorCode == 100003) {
                                        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                                            RestfulService.handleMbbNoPermission(entity2, builder, callback, RequestType.POST);
                                            RestfulService.handleLoginFinished(builder.uri, entity2.errorCode);
                                            return;
                                        }
                                        if (retryCount > 0) {
                                            RestfulService.retryPost(url, retryCount, callback, builder);
                                            return;
                                        } else {
                                            RestfulService.requestNoPermissionResult(callback);
                                            return;
                                        }
                                    } else if (entity2.errorCode == 125001) {
                                        RestfulService.addPendingRequest(entity2, callback, builder, RequestType.POST, RestfulService.pendingRequests);
                                        RestfulService.getToken();
                                        return;
                                    } else if (entity2.errorCode == 125002 || entity2.errorCode == 125003) {
                                        RestfulService.addPendingRequest(entity2, callback, builder, RequestType.POST, RestfulService.pendingRequests);
                                        RestfulService.getSessionTokenInfoAndRetry();
                                        return;
                                    } else if (!TextUtils.isEmpty(url) && url.contains("/api/user/logout")) {
                                        RestfulService.notifyCallback(callback, entity2);
                                        WebServerGetSesTokInfoBuilder webServerGetSesTokInfoBuilder = new WebServerGetSesTokInfoBuilder();
                                        String uri = new StringBuilder().append(DeviceSupportUtils.getBaseUrl()).append(webServerGetSesTokInfoBuilder.uri).toString();
                                        RequestConfig.Options requestBuilder = new RequestConfig.Options();
                                        RestfulService.initRequest(uri, webServerGetSesTokInfoBuilder.getTimeout(), requestBuilder);
                                        HttpClientManager3.SingletonHolder.getInstance().get(new RequestConfig(requestBuilder, (byte) 0), new okhttp3.Callback() {
                                            @Override
                                            public final void onFailure(Call call, IOException e) {
                                                LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"getToken() onRequestFailure"}));
                                            }

                                            @Override
                                            public final void onResponse(Call call, Response response) {
                                                try {
                                                    String res = new String(RestfulService.getResponseBytes(response), "UTF-8");
                                                    BaseEntityModel tokInfo = webServerGetSesTokInfoBuilder.makeResponseEntity(res);
                                                    if (tokInfo instanceof WebServerSesTokInfoEntityModel && tokInfo.errorCode == 0) {
                                                        String tokStr = ((WebServerSesTokInfoEntityModel) tokInfo).getTokInfo();
                                                        String sesStr = ((WebServerSesTokInfoEntityModel) tokInfo).getSesInfo();
                                                        SessionTokenManager.clearTokens();
                                                        HttpSessionHelper.clearPendingTokens();
                                                        HttpSessionHelper.setToken(tokStr);
                                                        HttpSessionHelper.setSession(sesStr);
                                                        HttpSessionHelper.addTokens(tokStr);
                                                        HttpSessionHelper.setCachedSession(sesStr);
                                                    }
                                                } catch (UnsupportedEncodingException e) {
                                                    LogUtil.error("RestfulService", "getSessionTokenInfo() Encoding Exception");
                                                }
                                            }
                                        });
                                        return;
                                    } else if (!TextUtils.isEmpty(url) && entity2.errorCode == 1 && url.contains("/api/system/user_login") && retryCount > 0) {
                                        Message retryMsg = RestfulService.responseHandler.obtainMessage(500002, callback);
                                        Bundle retryBundle = new Bundle(msg.getData());
                                        retryBundle.putInt("retry_count", retryCount - 1);
                                        retryMsg.setData(retryBundle);
                                        RestfulService.requestQueue.put(retryMsg);
                                        return;
                                    } else if (!TextUtils.isEmpty(url) && entity2.errorCode == 1 && msg.getData().getBoolean("is_need_update_csrf") && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                                        Integer.valueOf(entity2.errorCode);
                                        if (retryCount > 0) {
                                            RestfulService.retryPost(url, retryCount, callback, builder);
                                            return;
                                        } else {
                                            RestfulService.notifyCallback(callback, entity2);
                                            return;
                                        }
                                    } else {
                                        // Any other result goes to the caller; if the URL is a
                                        // login one, handleLoginFinished also releases the parked
                                        // MBB requests.
                                        Integer.valueOf(entity2.errorCode);
                                        RestfulService.notifyCallback(callback, entity2);
                                        RestfulService.handleLoginFinished(builder.uri, entity2.errorCode);
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else if (what == 500002 && msg != null && builder != null && callback != null) {
                            synchronized (RestfulService.requestQueue) {
                                RestfulService.requestQueue.isRunning = false;
                            }
                            try {
                                String url = msg.getData().getString("url");
                                int retryCount = msg.getData().getInt("retry_count");
                                boolean hasCsrf = !TextUtils.isEmpty(JsonParser.getCsrfParam()) && !TextUtils.isEmpty(JsonParser.getCsrfToken());
                                // A HOME device with no CSRF param or token first fetches device
                                // info through requestDeviceInfoAndPost and posts after it
                                // answers; a deviceinfo URL itself skips this step.
                                if (url != null && !url.contains("/api/system/deviceinfo") && !hasCsrf && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                                    RestfulService.requestDeviceInfoAndPost(url, retryCount, callback, builder);
                                    return;
                                }
                                // While an MBB login is running, other posts are parked in
                                // pendingLoginRequests and resent when handleLoginFinished sees
                                // the login end.
                                if (RestfulService.mbbLoggedIn && !RestfulService.isUrlInList(url, RestfulService.loginUrls) && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                                    RestfulService.addPendingRequest((BaseEntityModel) null, callback, builder, RequestType.POST, RestfulService.pendingLoginRequests);
                                    LogUtil.info("RestfulService", "add Login post restful and return");
                                    return;
                                }
                                // Sending a login URL on MBB raises the gate, so posts queued
                                // after it wait for its result.
                                if (RestfulService.isUrlInList(url, RestfulService.loginUrls) && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                                    RestfulService.mbbLoggedIn = true;
                                    LogUtil.info("RestfulService", "set isMbbLogin is true");
                                }
                                RestfulService.executePost(url, retryCount, callback, builder);
                            } catch (ClassCastException | BadParcelableException e2) {
                                LogUtil.log(5, "RestfulService", LogUtil.buildMessage(new Object[]{"msg.getData() exception"}));
                                if (!RestfulService.requestQueue.isRunning) {
                                    synchronized (RestfulService.requestQueue) {
                                        RestfulService.requestQueue.isRunning = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * One parked request. builder and callback are enough to resend it through getRequest or
     * postRequest, chosen by type. entity is what respondToPendingRequests delivers if it is not
     * resent; it is null for requests parked behind an MBB login.
     */
    static final class PendingRequest {
        ResponseCallback3 callback;
        BaseEntityModel entity;
        BaseBuilder builder;
        RequestType type;

        private PendingRequest() {
        }

        PendingRequest(byte b) {
            this();
        }
    }

    public enum RequestType {
        GET,
        POST
    }

    public static void setUseHttps(boolean isUseHttps) {
        useHttps = isUseHttps;
    }

    /**
     * Sets both the current and the default host. Later URL builds replace ip with the custom IP
     * when that is enabled, so getIp may then return something other than this value.
     */
    public static void setIp(String configIp) {
        ip = configIp;
        defaultIp = configIp;
    }

    /**
     * Sets isRunning on the request queue; the unsynchronized check only skips taking the lock
     * when the flag is already set.
     */
    public static void resumeQueue() {
        if (!requestQueue.isRunning) {
            synchronized (requestQueue) {
                requestQueue.isRunning = true;
            }
        }
    }

    public static String getIp() {
        return ip;
    }

    public static void getRequest(final BaseBuilder builder, final ResponseCallback3 callback) {
        boolean isCallbackRight = true;
        if (callback == null) {
            LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"callback is null"}));
            isCallbackRight = false;
        } else if (builder == null || TextUtils.isEmpty(builder.uri)) {
            if (callback != null) {
                BaseEntityModel entity = new BaseEntityModel();
                entity.errorCode = -1;
                notifyCallback(callback, entity);
            }
            isCallbackRight = false;
        } else if ((TextUtils.isEmpty(ip) || "0.0.0.0".equals(ip)) && !RestfulUtil.isIpCheckSkipped()) {
            if (callback != null) {
                BaseEntityModel entity2 = new BaseEntityModel();
                entity2.errorCode = -1;
                notifyCallback(callback, entity2);
            }
            isCallbackRight = false;
        }
        if (isCallbackRight) {
            // The host check above reads ip before buildUrl replaces it with the custom or default
            // host.
            final String url = buildUrl(builder);
            if (!CommonLibUtil.isValidateUrl(url)) {
                if (callback != null) {
                    BaseEntityModel entity3 = new BaseEntityModel();
                    entity3.errorCode = -1;
                    notifyCallback(callback, entity3);
                    return;
                }
                return;
            }
            // While an MBB login is running, non-login GETs wait in pendingLoginRequests instead
            // of being sent; handleLoginFinished resends them.
            if (mbbLoggedIn && !isUrlInList(url, loginUrls) && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                addPendingRequest((BaseEntityModel) null, callback, builder, RequestType.GET, pendingLoginRequests);
                LogUtil.log(4, "RestfulService", LogUtil.buildMessage(new Object[]{"add Login get restful and return"}));
                return;
            }
            RequestConfig.Options requestBuilder = new RequestConfig.Options();
            initRequest(url, builder.getTimeout(), requestBuilder);
            HttpClientManager3.SingletonHolder.getInstance().get(new RequestConfig(requestBuilder, (byte) 0), new okhttp3.Callback() {
                @Override
                public final void onFailure(Call call, IOException e) {
                    // Any transport failure becomes -2 on the builder's own empty-input model, or
                    // on a plain model if the builder returns null, and is delivered directly,
                    // skipping responseHandler.
                    BaseEntityModel failureResponse = builder.makeResponseEntity("");
                    if (failureResponse == null) {
                        failureResponse = new BaseEntityModel();
                    }
                    failureResponse.errorCode = -2;
                    LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"get onFailure code:", Integer.valueOf(-2)}));
                    RestfulService.notifyCallback(callback, failureResponse);
                }

                @Override
                public final void onResponse(Call call, Response response) {
                    BaseEntityModel entity = new BaseEntityModel();
                    byte[] bytes = RestfulService.getResponseBytes(response);
                    if (callback == null || TextUtils.isEmpty(url) || bytes == null || builder == null) {
                        if (callback != null) {
                            BaseEntityModel errorEntity = new BaseEntityModel();
                            errorEntity.errorCode = -1;
                            RestfulService.notifyCallback(callback, errorEntity);
                            return;
                        }
                        return;
                    }
                    // Crash-log downloads are parsed from raw bytes; when
                    // StringUtils.isTooManyCharForLog rejects them, entity stays the empty
                    // BaseEntityModel created above and is still sent on.
                    if (url.contains("/api/system/diagnose_crash_resultdownload")) {
                        if (!StringUtils.isTooManyCharForLog(bytes)) {
                            entity = builder.makeResponseEntity(bytes);
                        } else {
                            LogUtil.log(5, "RestfulService", LogUtil.buildMessage(new Object[]{"route log length is more than 6M"}));
                        }
                    } else {
                        try {
                            // Oversized bodies are replaced by an empty string before
                            // BaseUrlProvider.parseBody, so makeResponseEntity sees empty input
                            // rather than the whole body.
                            String result = BaseUrlProvider.parseBody(!StringUtils.isTooManyChar(bytes) ? new String(bytes, "UTF-8") : "", builder);
                            entity = builder.makeResponseEntity(result);
                            if (entity != null) {
                                LogUtil.info("RestfulService", "errorCode = ", Integer.valueOf(entity.errorCode));
                            }
                            // A deviceinfo reply is stored raw under cur_hilink_info2 and its text
                            // is passed to JsonParser.updateCsrf.
                            if (url.contains("/api/system/deviceinfo") && !TextUtils.isEmpty(result)) {
                                DataBaseApi.setInternalStorage("cur_hilink_info2", result);
                                JsonParser.updateCsrf(result);
                                if (entity instanceof DeviceInfoEntityModel) {
                                    DeviceInfoEntityModel deviceInfoEntity = (DeviceInfoEntityModel) entity;
                                    // cur_hilink_info is written only when the reply carries smart
                                    // device info. It gets the reply text if the device has a name
                                    // and a local DeviceListTable row for its product id.
                                    // Otherwise it is cleared to an empty string unless
                                    // App.isHilinkInfoKept() is true.
                                    if (deviceInfoEntity.getSmartDevInfo() != null) {
                                        DeviceListTable localDeviceTable = DataBaseApi.getSingleDeviceTable(deviceInfoEntity.getSmartDevInfo().getProdId());
                                        if (!TextUtils.isEmpty(deviceInfoEntity.getDeviceName()) && localDeviceTable != null) {
                                            DataBaseApi.setInternalStorage("cur_hilink_info", result);
                                        } else if (!App.isHilinkInfoKept()) {
                                            DataBaseApi.setInternalStorage("cur_hilink_info", "");
                                        }
                                    }
                                }
                            }
                        } catch (UnsupportedEncodingException e) {
                            if (callback != null) {
                                BaseEntityModel errorEntity2 = new BaseEntityModel();
                                errorEntity2.errorCode = -1;
                                RestfulService.notifyCallback(callback, errorEntity2);
                            }
                            LogUtil.error("RestfulService", "execute() encoding exception");
                            return;
                        }
                    }
                    // The entity and builder are handed to responseHandler as a 500000 message,
                    // where error codes such as 125001 and 100003 are dealt with before the caller
                    // sees them.
                    Message msg = responseHandler.obtainMessage();
                    msg.what = 500000;
                    msg.obj = callback;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", entity);
                    bundle.putSerializable("builder", builder);
                    msg.setData(bundle);
                    msg.sendToTarget();
                }
            });
        }
    }

    /**
     * Substring match of reqUrl against each entry, so a full URL with host and query still
     * matches; an empty or null URL never matches. Example: a URL ending in
     * /api/user/challenge_login is found in loginUrls but not in loginResendUrls.
     */
    private static boolean isUrlInList(String reqUrl, String[] urls) {
        if (TextUtils.isEmpty(reqUrl)) {
            return false;
        }
        for (String url : urls) {
            if (reqUrl.contains(url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike getRequest, a POST is not sent here. It is queued as a 500002 message with a fixed
     * retry_count of 2, and responseHandler sends it when the queue delivers it. A null callback
     * only logs; a null builder or a missing host answers -1.
     */
    public static void postRequest(BaseBuilder builder, ResponseCallback3 callback) {
        if (callback == null) {
            LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"callback == null"}));
        } else if (builder == null) {
            if (callback != null) {
                BaseEntityModel entity = new BaseEntityModel();
                entity.errorCode = -1;
                notifyCallback(callback, entity);
            }
        } else if ((!TextUtils.isEmpty(ip) && !"0.0.0.0".equals(ip)) || RestfulUtil.isIpCheckSkipped()) {
            // ip is refreshed only after the host check passes, and the scheme here depends only
            // on useHttps.
            ip = RestfulUtil.isCustomIpEnabled() ? RestfulUtil.getCustomIp() : defaultIp;
            String url = "http://" + ip + builder.uri;
            if (useHttps) {
                url = "https://" + ip + builder.uri;
            }
            Message msg = responseHandler.obtainMessage();
            msg.what = 500002;
            msg.obj = callback;
            Bundle bundle = new Bundle();
            bundle.putSerializable("builder", builder);
            bundle.putString("url", url);
            bundle.putInt("retry_count", 2);
            msg.setData(bundle);
            requestQueue.put(msg);
        } else if (callback != null) {
            BaseEntityModel entity2 = new BaseEntityModel();
            entity2.errorCode = -1;
            notifyCallback(callback, entity2);
        }
    }

    /**
     * url must not be null, since contains is called on it when it is not in loginResendUrls.
     * Clearing mbbLoggedIn before resendRequests matters: the resent requests check that flag and
     * would otherwise be parked again into the list being iterated.
     */
    private static void handleLoginFinished(String url, int errorCode) {
        if (isUrlInList(url, loginResendUrls) || (url.contains("/api/user/challenge_login") && errorCode != 0)) {
            mbbLoggedIn = false;
            resendRequests(pendingLoginRequests);
            LogUtil.log(4, "RestfulService", LogUtil.buildMessage(new Object[]{"resend login restful"}));
        }
    }

    /**
     * Drops the MBB login gate without resending pendingLoginRequests; those stay until a login
     * URL finishes or clearPending empties them.
     */
    public static void resetLoginFlag() {
        mbbLoggedIn = false;
    }

    /**
     * For the local version with no stored login, the request waits in pendingRequests while a
     * front-end login runs; retryPendingRequests or failPendingRequests then settle it. If no
     * front-end login runs, it gets its original error. In every other case, including a stored
     * login, the caller is answered from the server's current login state rather than the original
     * entity.
     */
    private static void handleMbbNoPermission(BaseEntityModel entity, BaseBuilder builder, ResponseCallback3 callback, RequestType type) {
        if (entity != null && callback != null) {
            if (CommonLibUtil.isLocalVerSion()) {
                Boolean.valueOf(DataBaseApi.getHilinkLoginState());
                if (!DataBaseApi.getHilinkLoginState()) {
                    if (ServiceIsAlive.getIsToFrontLogining()) {
                        addPendingRequest(entity, callback, builder, type, pendingRequests);
                        return;
                    } else {
                        notifyCallback(callback, entity);
                        return;
                    }
                }
            }
            getCurrentLoginState(callback);
        }
    }

    /**
     * Marks the session as lost: the websocket login state and the CSRF are cleared and the caller
     * gets 100003. With auto login, a background login then starts. Otherwise, unless a local-mode
     * login dialog is already shown, the stored login state is cleared and the CSRF-expire
     * broadcast is sent.
     */
    private static void requestNoPermissionResult(ResponseCallback3 callback) {
        LogUtil.log(4, "RestfulService", LogUtil.buildMessage(new Object[]{"requestNoPermissionResult HILINK_CSRF_EXPIRE"}));
        DataBaseApi.setWebSocketLoginState(false);
        JsonParser.clearCsrf();
        BaseEntityModel customEntityModel = new BaseEntityModel();
        customEntityModel.errorCode = 100003;
        notifyCallback(callback, customEntityModel);
        if (RestfulUtil.isAutoLoginEnabled()) {
            loginRouterUpdateCsrf();
        } else if (!RestfulUtil.isLocalLoginMode() || !RestfulUtil.isLoginDialogShown()) {
            LogUtil.log(4, "RestfulService", LogUtil.buildMessage(new Object[]{"send HILINK_CSRF_EXPIRE message"}));
            DataBaseApi.setHilinkLoginState(false);
            Intent loginIntent = new Intent();
            loginIntent.setAction("com.huawei.smarthome.HILINK_CSRF_EXPIRE");
            BroadcastUtils2.sendBroadcast(App.getAppContext(), loginIntent);
        }
    }

    /**
     * Clears the CSRF and puts the post back on the queue with the same retry count. On HOME, the
     * 500002 handler then sees no CSRF and goes through requestDeviceInfoAndPost, which lowers the
     * count. With a null callback, null builder or invalid URL, nothing is queued and no callback
     * is made.
     */
    private static void retryPost(String url, int retryCount, ResponseCallback3 callback, BaseBuilder builder) {
        boolean isUrlValid = false;
        if (callback == null) {
            LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"callback == null!"}));
        } else {
            isUrlValid = CommonLibUtil.isValidateUrl(url);
        }
        if (isUrlValid && builder != null) {
            JsonParser.clearCsrf();
            Message msg = responseHandler.obtainMessage();
            msg.what = 500002;
            msg.obj = callback;
            Bundle bundle = new Bundle();
            bundle.putSerializable("builder", builder);
            bundle.putString("url", url);
            bundle.putInt("retry_count", retryCount);
            msg.setData(bundle);
            requestQueue.put(msg);
        }
    }

    /**
     * Sends one queued post. Each completion path sets requestQueue.isRunning and calls notifyAll,
     * including the else branch below, so the next queued post can go. A parsed result goes to
     * responseHandler as 500001. Empty or unparseable bodies and failures answer the caller
     * directly and call handleLoginFinished, so a login post still releases the parked MBB
     * requests.
     */
    private static void executePost(String url, final int retryCount, final ResponseCallback3 callback, final BaseBuilder builder) {
        boolean isUrlValid;
        if (callback == null) {
            LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"callback == null!"}));
            isUrlValid = false;
        } else {
            isUrlValid = CommonLibUtil.isValidateUrl(url);
        }
        if (isUrlValid && builder != null) {
            String param = builder.makeRequestStream();
            RequestConfig.Options requestBuilder = new RequestConfig.Options();
            initRequest(url, builder.getTimeout(), requestBuilder);
            requestBuilder.retryInterval = builder.getPostEncryptType();
            int encryptType = builder.getPostEncryptType();
            // The builder's post encrypt type picks the Content-Type suffix: 1 gives ;enc, 2 gives
            // ;enp, anything else stays plain text/plain;charset=UTF-8.
            String contentType = "text/plain;charset=UTF-8";
            if (encryptType == 1) {
                contentType = "text/plain;charset=UTF-8;enc";
            } else if (encryptType == 2) {
                contentType = "text/plain;charset=UTF-8;enp";
            }
            if (requestBuilder.headers == null) {
                requestBuilder.headers = new HashMap(3);
            }
            requestBuilder.headers.put("Content-Type", contentType);
            requestBuilder.method = param;
            // Runs after initRequest has already copied HttpSessionHelper's active token into the
            // request header.
            HttpSessionHelper.removeFirstToken();
            HttpClientManager3.SingletonHolder.getInstance().post(new RequestConfig(requestBuilder, (byte) 0), new okhttp3.Callback() {
                @Override
                public final void onFailure(Call call, IOException e) {
                    int statusCode;
                    // A socket timeout maps to -2 and any other IO failure to -1; the
                    // plugin_queues/add URL keeps whatever code the builder's empty-input model
                    // carries.
                    if (e instanceof SocketTimeoutException) {
                        statusCode = -2;
                    } else {
                        statusCode = -1;
                    }
                    LogUtil.log(4, "RestfulService", LogUtil.buildMessage(new Object[]{"post failure return statusCode is ", Integer.valueOf(statusCode)}));
                    synchronized (RestfulService.requestQueue) {
                        RestfulService.requestQueue.isRunning = true;
                    }
                    synchronized (RestfulService.requestQueue) {
                        RestfulService.requestQueue.notifyAll();
                    }
                    if (isValidCallback(url, callback) && builder != null) {
                        int statusCode2 = statusCode;
                        if (statusCode == 0) {
                            statusCode2 = -2;
                        }
                        // A timed-out HOME post other than user_login clears the CSRF and fires a
                        // device info request whose reply is ignored here. Unless that request
                        // restores the CSRF first, the next queued post goes through
                        // requestDeviceInfoAndPost.
                        if (statusCode2 == -2 && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !url.contains("/api/system/user_login")) {
                            LogUtil.log(5, "RestfulService", LogUtil.buildMessage(new Object[]{" post timeout clearCsrf"}));
                            JsonParser.clearCsrf();
                            Entity.getCurrentImpl().getDeviceInfo(new EntityResponseCallback() {
                                @Override
                                public final void onResponse(BaseEntityModel entity) {
                                }
                            });
                        }
                        BaseEntityModel entity = builder.makeResponseEntity("");
                        if (entity == null) {
                            entity = new BaseEntityModel();
                        }
                        if (!url.contains("/api/openee/plugin_queues/add")) {
                            entity.errorCode = statusCode2;
                        }
                        RestfulService.notifyCallback(callback, entity);
                        RestfulService.handleLoginFinished(url, entity.errorCode);
                    }
                }

                @Override
                public final void onResponse(Call call, Response response) {
                    LogUtil.log(4, "RestfulService", LogUtil.buildMessage(new Object[]{"restful post is success"}));
                    if (response != null) {
                        // Response headers go to HttpSessionHelper.updateSessionFromHeaders with
                        // the request URL before the body is read.
                        HttpSessionHelper.updateSessionFromHeaders(url, response.headers());
                    }
                    String res = BaseUrlProvider.parseBody(getResponseString(response), builder);
                    // The CSRF is refreshed from every POST reply on HOME devices and from
                    // deviceinfo replies on any device.
                    if ((builder.uri != null && builder.uri.contains("/api/system/deviceinfo")) || Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                        JsonParser.updateCsrf(res);
                    }
                    synchronized (RestfulService.requestQueue) {
                        RestfulService.requestQueue.isRunning = true;
                    }
                    synchronized (RestfulService.requestQueue) {
                        RestfulService.requestQueue.notifyAll();
                    }
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("retry_count", retryCount);
                    if (isValidCallback(url, callback) && builder != null) {
                        // An empty body, which getResponseString also returns for oversized or
                        // unreadable ones, answers the caller with an empty model and treats a
                        // login post as finished with -1.
                        if (TextUtils.isEmpty(res)) {
                            RestfulService.handleLoginFinished(builder.uri, -1);
                            RestfulService.notifyCallback(callback, new BaseEntityModel());
                            return;
                        }
                        BaseEntityModel entity = builder.makeResponseEntity(res);
                        if (entity != null) {
                            Message msg = responseHandler.obtainMessage();
                            msg.what = 500001;
                            msg.obj = callback;
                            bundle2.putSerializable("entity", entity);
                            bundle2.putSerializable("builder", builder);
                            bundle2.putString("url", url);
                            // Error 1 is flagged for a CSRF retry only for non-user_login URLs
                            // whose body BaseUrlProvider.needRelogin accepts; user_login has its
                            // own retry branch in the 500001 handler.
                            if (entity.errorCode == 1 && !url.contains("/api/system/user_login") && BaseUrlProvider.needRelogin(res)) {
                                bundle2.putBoolean("is_need_update_csrf", true);
                            }
                            msg.setData(bundle2);
                            msg.sendToTarget();
                            return;
                        }
                        RestfulService.notifyCallback(callback, new BaseEntityModel());
                        RestfulService.handleLoginFinished(builder.uri, -1);
                        return;
                    }
                    if (callback != null) {
                        BaseEntityModel errorEntity = new BaseEntityModel();
                        errorEntity.errorCode = -1;
                        RestfulService.notifyCallback(callback, errorEntity);
                    }
                    if (builder != null) {
                        RestfulService.handleLoginFinished(builder.uri, -1);
                    }
                }
            });
        } else {
            // No post goes out to reopen the queue, so it is reopened here.
            synchronized (requestQueue) {
                requestQueue.isRunning = true;
                requestQueue.notifyAll();
            }
            if (callback == null) {
                return;
            }
            BaseEntityModel entity = new BaseEntityModel();
            entity.errorCode = -1;
            notifyCallback(callback, entity);
        }
    }

    /**
     * Returns the body as UTF-8 text, or an empty string when StringUtils.isTooManyChar rejects it
     * or decoding throws; never null.
     */
    private static String getResponseString(Response response) {
        try {
            byte[] responseBytes = getResponseBytes(response);
            if (!StringUtils.isTooManyChar(responseBytes)) {
                return new String(responseBytes, "UTF-8");
            }
            LogUtil.error("RestfulService", "Return route log length is more than 6M!");
        } catch (IOException e) {
            LogUtil.error("RestfulService", "parse response exception");
        }
        return "";
    }

    /**
     * Fills the request options shared by GET and POST: URL, timeout and headers. The verification
     * token header is added only when a token exists, while Cookie is always set to the active
     * session. Each header write creates the map only if it is still null, so a map already
     * present in the options is added to rather than replaced.
     */
    private static void initRequest(String url, int timeout, RequestConfig.Options requestBuilder) {
        requestBuilder.requestUrl = url;
        requestBuilder.connectTimeout = timeout;
        String token = HttpSessionHelper.getActiveToken();
        if (!TextUtils.isEmpty(token)) {
            if (requestBuilder.headers == null) {
                requestBuilder.headers = new HashMap(3);
            }
            requestBuilder.headers.put("__RequestVerificationToken", token);
        }
        String session = HttpSessionHelper.getActiveSession();
        if (requestBuilder.headers == null) {
            requestBuilder.headers = new HashMap(3);
        }
        requestBuilder.headers.put("Cookie", session);
        if (requestBuilder.headers == null) {
            requestBuilder.headers = new HashMap(3);
        }
        requestBuilder.headers.put("User-Agent", "MobileControl + SmartHome");
        // Chinese locales send a fixed list; others put their own locale first, e.g. Locale en_US
        // gives en_US;q=1, zh-CN;q=0.9.
        if ("zh".equals(Locale.getDefault().getLanguage())) {
            if (requestBuilder.headers == null) {
                requestBuilder.headers = new HashMap(3);
            }
            requestBuilder.headers.put("Accept-Language", "zh-CN;q=1, en-CN;q=0.9");
        } else {
            String languageHeader = Locale.getDefault().toString() + ";q=1, zh-CN;q=0.9";
            if (requestBuilder.headers == null) {
                requestBuilder.headers = new HashMap(3);
            }
            requestBuilder.headers.put("Accept-Language", languageHeader);
        }
        // Each call adds a new random UUID as SeqID, and the domain name from DeviceState, when
        // set, as Authorization.
        String seqId = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(seqId)) {
            if (requestBuilder.headers == null) {
                requestBuilder.headers = new HashMap(3);
            }
            requestBuilder.headers.put("SeqID", seqId);
        }
        String scopeToken = DeviceState.getDomainName();
        if (!TextUtils.isEmpty(scopeToken)) {
            if (requestBuilder.headers == null) {
                requestBuilder.headers = new HashMap(3);
            }
            requestBuilder.headers.put("Authorization", scopeToken);
        }
        CommonLibUtil.formatStringByStar(token);
        CommonLibUtil.formatStringByStar(HttpSessionHelper.getSession());
        CommonLibUtil.formatStringByStar(seqId);
        CommonLibUtil.setTokenHint(scopeToken);
        // Caching is turned on only when DeviceState reports a home device.
        requestBuilder.useCache = DeviceState.isHomeDevice();
    }

    /**
     * Every answer to a caller passes through here. The entity, or an empty BaseEntityModel when
     * null, goes through sMainHandler, so ResponseCallback3.onResponse always runs on the main
     * thread; a null callback is ignored.
     */
    private static void notifyCallback(ResponseCallback3 callback, BaseEntityModel entity) {
        if (callback != null) {
            BaseEntityModel data = entity == null ? new BaseEntityModel() : entity;
            Message msg = sMainHandler.obtainMessage(0);
            msg.obj = callback;
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_entity_model", data);
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    /**
     * Answers each parked request with the entity it was parked with, or an empty model if null,
     * and empties the list; used when a token or session fetch fails. pendingLoginRequests is left
     * untouched.
     */
    private static void respondToPendingRequests() {
        synchronized (LOCK) {
            for (PendingRequest pending : pendingRequests) {
                if (pending != null) {
                    notifyCallback(pending.callback, pending.entity);
                }
            }
            pendingRequests.clear();
        }
    }

    /**
     * Drops both lists without answering their callbacks.
     */
    public static void clearPending() {
        synchronized (LOCK) {
            pendingRequests.clear();
            pendingLoginRequests.clear();
        }
    }

    /**
     * list chooses between pendingRequests and pendingLoginRequests; the entry is added under LOCK
     * like every other change to them.
     */
    private static void addPendingRequest(BaseEntityModel entity, ResponseCallback3 callback, BaseBuilder builder, RequestType type, List<PendingRequest> list) {
        synchronized (LOCK) {
            PendingRequest pendingRequest = new PendingRequest((byte) 0);
            pendingRequest.builder = builder;
            pendingRequest.callback = callback;
            pendingRequest.entity = entity;
            pendingRequest.type = type;
            list.add(pendingRequest);
        }
    }

    /**
     * Asks the server for the login status. A failure, bad reply or status other than -1 answers
     * 100002. Status -1 either runs requestNoPermissionResult (local version) or dispatches
     * 110001, clears LoginStateHelper and passes the status model on.
     */
    private static void getCurrentLoginState(final ResponseCallback3 callback) {
        final UserManagerLoginStatusBuilder builder = new UserManagerLoginStatusBuilder();
        String url = buildUrl(builder);
        RequestConfig.Options requestBuilder = new RequestConfig.Options();
        initRequest(url, builder.getTimeout(), requestBuilder);
        HttpClientManager3.SingletonHolder.getInstance().get(new RequestConfig(requestBuilder, (byte) 0), new okhttp3.Callback() {
            @Override
            public final void onFailure(Call call, IOException e) {
                LogUtil.log(5, "RestfulService", LogUtil.buildMessage(new Object[]{"getCurrentLoginState onFailure"}));
                BaseEntityModel failureEntity = new BaseEntityModel();
                failureEntity.errorCode = 100002;
                RestfulService.notifyCallback(callback, failureEntity);
            }

            @Override
            public final void onResponse(Call call, Response response) throws IOException {
                String res = new String(RestfulService.getResponseBytes(response), "UTF-8");
                BaseEntityModel checkStateEntity = builder.makeResponseEntity(res);
                if (checkStateEntity.errorCode != 0 || !(checkStateEntity instanceof LoginStatusEntityModel)) {
                    BaseEntityModel errorEntity = new BaseEntityModel();
                    errorEntity.errorCode = 100002;
                    RestfulService.notifyCallback(callback, errorEntity);
                } else if (((LoginStatusEntityModel) checkStateEntity).getState() == -1) {
                    Boolean.valueOf(CommonLibUtil.isLocalVerSion());
                    if (CommonLibUtil.isLocalVerSion()) {
                        RestfulService.requestNoPermissionResult(callback);
                        return;
                    }
                    App.getInstance();
                    App.dispatchMessage(110001);
                    LoginStateHelper.setLoginState(false);
                    RestfulService.notifyCallback(callback, checkStateEntity);
                } else {
                    BaseEntityModel errorEntity2 = new BaseEntityModel();
                    errorEntity2.errorCode = 100002;
                    RestfulService.notifyCallback(callback, errorEntity2);
                }
            }
        });
    }

    private static String buildUrl(BaseBuilder builder) {
        ip = RestfulUtil.isCustomIpEnabled() ? RestfulUtil.getCustomIp() : defaultIp;
        String url = "https://" + ip + builder.uri;
        if (!useHttps || builder.uri.contains("api/device/api-version")) {
            return "http://" + ip + builder.uri;
        }
        return url;
    }

    /**
     * Token requests use DeviceSupportUtils.getBaseUrl rather than buildUrl. The call goes out
     * only when at most one request is parked, so the first 125001 triggers it and later ones just
     * join the list. A second failure makes the size 2 and sends nothing, waiting for the first
     * fetch to resend both.
     */
    private static void getToken() {
        final WebServerGetTokenBuilder builder = new WebServerGetTokenBuilder();
        String url = new StringBuilder().append(DeviceSupportUtils.getBaseUrl()).append(builder.uri).toString();
        Integer.valueOf(pendingRequests.size());
        if (pendingRequests.size() <= 1) {
            RequestConfig.Options requestBuilder = new RequestConfig.Options();
            initRequest(url, builder.getTimeout(), requestBuilder);
            HttpClientManager3.SingletonHolder.getInstance().get(new RequestConfig(requestBuilder, (byte) 0), new okhttp3.Callback() {
                @Override
                public final void onFailure(Call call, IOException e) {
                    LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"getToken onFailure"}));
                    RestfulService.respondToPendingRequests();
                }

                @Override
                public final void onResponse(Call call, Response response) {
                    try {
                        String res = new String(RestfulService.getResponseBytes(response), "UTF-8");
                        BaseEntityModel tokenEntity = builder.makeResponseEntity(res);
                        if (!(tokenEntity instanceof WebServerTokenEntityModel) || tokenEntity.errorCode != 0) {
                            LogUtil.error("RestfulService", "getToken fail");
                            RestfulService.respondToPendingRequests();
                            return;
                        }
                        String token = ((WebServerTokenEntityModel) tokenEntity).getToken();
                        // The token stores are reset to the one new token before the parked
                        // requests are resent.
                        SessionTokenManager.clearTokens();
                        HttpSessionHelper.clearPendingTokens();
                        HttpSessionHelper.setToken(token);
                        HttpSessionHelper.addTokens(token);
                        RestfulService.resendRequests(RestfulService.pendingRequests);
                    } catch (UnsupportedEncodingException e) {
                        RestfulService.respondToPendingRequests();
                        LogUtil.error("RestfulService", "getToken() Exception");
                    }
                }
            });
        }
    }

    /**
     * Resends each parked request by its type and removes it, all under LOCK, so other threads
     * adding to the lists wait until the loop ends. GETs go out immediately; POSTs go back on the
     * queue with a fresh retry count of 2.
     */
    private static void resendRequests(List<PendingRequest> list) {
        synchronized (LOCK) {
            if (list != null) {
                Iterator<PendingRequest> iterator = list.iterator();
                while (iterator.hasNext()) {
                    PendingRequest pending = iterator.next();
                    if (pending.type == RequestType.GET) {
                        getRequest(pending.builder, pending.callback);
                    } else {
                        postRequest(pending.builder, pending.callback);
                    }
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Public hook to resend requests parked in pendingRequests, such as those held by
     * handleMbbNoPermission during a front-end login.
     */
    public static void retryPendingRequests() {
        resendRequests(pendingRequests);
    }

    /**
     * Public hook that answers every request in pendingRequests with its stored entity and empties
     * the list.
     */
    public static void failPendingRequests() {
        respondToPendingRequests();
    }

    /**
     * Reads the whole body once; a null response or body, or an IOException, gives an empty array,
     * so callers can decode without null checks.
     */
    static byte[] getResponseBytes(Response response) {
        byte[] resultBytes = null;
        try {
            if (!(response == null || response.body() == null)) {
                resultBytes = response.body().bytes();
            }
            if (resultBytes == null) {
                resultBytes = "".getBytes("UTF-8");
            }
        } catch (IOException e) {
            LogUtil.log(5, "RestfulService", LogUtil.buildMessage(new Object[]{"getResponseBytes parse exception"}));
        }
        return resultBytes == null ? new byte[0] : resultBytes;
    }

    /**
     * Like getToken, but the reply carries both a token and a session, and both replace the stored
     * ones before the parked requests are resent. It sends only when at most one request is
     * parked, and any failure answers them with their stored entities.
     */
    private static void getSessionTokenInfoAndRetry() {
        final WebServerGetSesTokInfoBuilder builder = new WebServerGetSesTokInfoBuilder();
        String url = new StringBuilder().append(DeviceSupportUtils.getBaseUrl()).append(builder.uri).toString();
        Integer.valueOf(pendingRequests.size());
        if (pendingRequests.size() <= 1) {
            RequestConfig.Options requestBuilder = new RequestConfig.Options();
            initRequest(url, builder.getTimeout(), requestBuilder);
            HttpClientManager3.SingletonHolder.getInstance().get(new RequestConfig(requestBuilder, (byte) 0), new okhttp3.Callback() {
                @Override
                public final void onFailure(Call call, IOException e) {
                    LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"getToken onRequestFailure"}));
                    RestfulService.respondToPendingRequests();
                }

                @Override
                public final void onResponse(Call call, Response response) {
                    try {
                        String res = new String(RestfulService.getResponseBytes(response), "UTF-8");
                        BaseEntityModel tokInfo = builder.makeResponseEntity(res);
                        if (!(tokInfo instanceof WebServerSesTokInfoEntityModel) || tokInfo.errorCode != 0) {
                            LogUtil.warn("RestfulService", "getToken(final RequestType type) fail");
                            RestfulService.respondToPendingRequests();
                            return;
                        }
                        String tokStr = ((WebServerSesTokInfoEntityModel) tokInfo).getTokInfo();
                        String sesStr = ((WebServerSesTokInfoEntityModel) tokInfo).getSesInfo();
                        SessionTokenManager.clearTokens();
                        HttpSessionHelper.clearPendingTokens();
                        HttpSessionHelper.setToken(tokStr);
                        HttpSessionHelper.setSession(sesStr);
                        HttpSessionHelper.addTokens(tokStr);
                        HttpSessionHelper.setCachedSession(sesStr);
                        RestfulService.resendRequests(RestfulService.pendingRequests);
                    } catch (UnsupportedEncodingException e) {
                        RestfulService.respondToPendingRequests();
                        LogUtil.error("RestfulService", "getSessionTokenInfoAndRetry() Encoding Exception");
                    }
                }
            });
        }
    }

    /**
     * Fetches device info first and then posts. The count is capped at 2 and lowered by one per
     * device info round. With retryCount 2, a CSRF present afterwards gives one post with count 1;
     * otherwise a second round runs with 1, and a still-missing CSRF then ends with -1 and a
     * reopened queue.
     */
    public static void requestDeviceInfoAndPost(final String url, final int retryCount, final ResponseCallback3 callback, final BaseBuilder builder) {
        boolean isUrlValid = false;
        if (callback == null) {
            LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"callback == null!"}));
        } else {
            isUrlValid = CommonLibUtil.isValidateUrl(url);
        }
        if (isUrlValid && builder != null) {
            final int retryLimit = Math.min(retryCount, 2);
            Entity.getCurrentImpl().getDeviceInfo(new EntityResponseCallback() {
                @Override
                public final void onResponse(BaseEntityModel entity) {
                    boolean isCsrfMissing;
                    int remaining = retryLimit - 1;
                    if (TextUtils.isEmpty(JsonParser.getCsrfParam()) || TextUtils.isEmpty(JsonParser.getCsrfToken())) {
                        isCsrfMissing = true;
                    } else {
                        isCsrfMissing = false;
                    }
                    // The post goes ahead for deviceinfo URLs, once both the CSRF param and token
                    // exist, or on non-HOME devices; the entity from getDeviceInfo itself is not
                    // used.
                    if (url.contains("/api/system/deviceinfo") || !isCsrfMissing || Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME) {
                        RestfulService.executePost(url, remaining, callback, builder);
                        return;
                    }
                    if (remaining > 0) {
                        RestfulService.requestDeviceInfoAndPost(url, remaining, callback, builder);
                    } else {
                        synchronized (RestfulService.requestQueue) {
                            RestfulService.requestQueue.isRunning = true;
                        }
                        synchronized (RestfulService.requestQueue) {
                            RestfulService.requestQueue.notifyAll();
                        }
                        if (callback != null) {
                            BaseEntityModel errorEntity = new BaseEntityModel();
                            errorEntity.errorCode = -1;
                            RestfulService.notifyCallback(callback, errorEntity);
                        }
                    }
                }
            });
        } else {
            // executePost fails the same invalid request and reopens the queue.
            executePost(url, retryCount, callback, builder);
        }
    }

    /**
     * A null callback logs and fails; otherwise the result is CommonLibUtil.isValidateUrl's
     * verdict on the URL.
     */
    private static boolean isValidCallback(String url, ResponseCallback3 callback) {
        if (callback == null) {
            LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"callback == null!"}));
            return false;
        }
        return CommonLibUtil.isValidateUrl(url);
    }

    /**
     * Starts a background login with the stored user name and cipher password. The stored login
     * state is set to false before any guard, so even a skipped call marks it. The call returns
     * early if a login is already running or no cipher password is stored. On success the login
     * state is set and the CSRF from the response is stored.
     */
    private static void loginRouterUpdateCsrf() {
        LogUtil.log(4, "RestfulService", LogUtil.buildMessage(new Object[]{"loginRouterUpdateCsrf"}));
        DataBaseApi.setHilinkLoginState(false);
        if (loginInProgress) {
            return;
        }
        String cipherString = RestfulUtil.getCipherPassword();
        if (TextUtils.isEmpty(cipherString)) {
            LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"cipherString isEmpty"}));
            return;
        }
        LoginRequestEntityModel loginRequest = new LoginRequestEntityModel();
        loginRequest.setName(NetworkModeSwitch.getLoginUserName());
        loginRequest.setPassword(cipherString);
        loginInProgress = true;
        Entity entity = Entity.getInstance();
        LogUtil.log(4, "RestfulService", LogUtil.buildMessage(new Object[]{"start login"}));
        NetworkModeSwitch.loginHome(entity, App.getAppContext(), loginRequest, new NetworkModeSwitch.LoginCallback() {
            @Override
            public final void loginSuccess(Entity.DEVICE_TYPE type, LoginRequestEntityModel request, LoginResponseEntityModel response) {
                LogUtil.log(4, "RestfulService", LogUtil.buildMessage(new Object[]{"loginSuccess"}));
                DataBaseApi.setHilinkLoginState(true);
                JsonParser.updateCsrf(CsrfHelper.getCsrf(response));
                RestfulService.loginInProgress = false;
            }

            @Override
            public final void loginFail(Entity.DEVICE_TYPE type, int errorCode) {
                LogUtil.log(6, "RestfulService", LogUtil.buildMessage(new Object[]{"loginFail errorCode = ", Integer.valueOf(errorCode)}));
                RestfulService.loginInProgress = false;
            }
        });
    }
}
