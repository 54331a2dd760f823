/*
 * Sends GET and POST requests to the device's local web server and hands each result to a
 * ResponseListener on the main looper. GET requests go straight to HttpClient. POST requests are
 * queued as 500002 messages in msgQueue, and the queue is paused while one is in flight and
 * resumed on every finish path. Parsed responses go to sHandler, which routes them by errorCode.
 * Token and session errors park the request in pendingRequests, fetch fresh credentials and then
 * resend it; logout errors reset the login state. Shared state includes requestType,
 * pendingRequests (guarded by LOCK), the csrf values in JsonParser, and the token and session
 * stored in HttpClient.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.DeviceInfoBuilder;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.HomeDeviceUtil;
import com.huawei.smarthome.common.entity.utils.MsgQueue;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver.WebServerGetSessionTokenBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver.WebServerGetTokenBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.WebServerSessionTokenInfoEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WebServerTokenEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 请求管理类
 *
 */
public class RequestManager {
    static final String TAG = RequestManager.class.getSimpleName();

    /**
     * 回调监听器
     */
    private static RefreshListener2 listener;

    /**
     * Guards the replay and failure loops over pendingRequests and the additions to it. The list
     * itself is synchronized, but iterating it still needs an outer lock to keep additions out
     * mid-loop.
     */
    private static final Object LOCK = new Object();

    /**
     * 1 selects the getHttpTag scheme for posts, gets and getBaseUrl. 2 and 3 select getHttpsTag,
     * except for the GET URIs listed in getRequest. It is volatile because it is read from
     * HttpClient and AppExecutor callback threads.
     */
    private static volatile int requestType = 3;

    /**
     * Requests whose response carried a token or session error code. They wait here until the
     * shared credential fetch finishes, then each is either resent or answered with its original
     * error model.
     */
    private static List<PendingRequest> pendingRequests = Collections.synchronizedList(new ArrayList<>());

    private RequestManager() {
    }

    /**
     * Keeps enough to resend the request (builder, type, callback) or, if the credential fetch
     * fails, to report the original failed response (model).
     */
    static final class PendingRequest {
        ResponseListener callback;
        BaseBuilder builder;
        RequestType type;
        BaseEntityModel model;
    }

    /**
     * Tells the replay loops whether to resend a parked request through getRequest or through
     * postRequest.
     */
    enum RequestType {
        GET, POST
    }

    /**
     * 设置回调接口 Setup callback interface
     *
     * @param l RefreshListener2
     */
    public static void setListener(RefreshListener2 l) {
        // Stored listener is used only by handleLoginFailure, which calls refresh after resetting
        // the login state.
        listener = l;
    }

    /**
     * 获取请求类型
     *
     * @return int
     */
    public static int getRequestType() {
        return requestType;
    }

    /**
     * 设置请求类型 Set request type
     *
     * @param requestType int
     */
    public static void setRequestType(int requestType) {
        // Only 1 and 2 are kept as given; anything else collapses to 3. For example,
        // setRequestType(0) or setRequestType(7) both store 3, which getRequest then treats like
        // 2.
        if (requestType == 1 || requestType == 2) {
            RequestManager.requestType = requestType;
        } else {
            RequestManager.requestType = 3;
        }
    }

    /**
     * When isShouldBeLocalIp holds, the URL is the scheme plus the configured IP, with the scheme
     * chosen by requestType as in postRequest. Otherwise DeviceSupportUtils supplies the base. Its
     * only caller is getRequestUrlPrefix.
     */
    private static String getBaseUrl() {
        if (com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager.isShouldBeLocalIp()) {
            String httpTag = DomainConfig.getInstance().getHttpsTag() + "://";
            if (requestType == 1) {
                httpTag = DomainConfig.getInstance().getHttpTag() + "://";
            }
            return httpTag + RestfulServiceConfig.getIp();
        } else {
            return DeviceSupportUtils.getBaseUrl();
        }
    }

    /**
     * 数据过滤：设备信息接口或家庭设备时，返回builder从响应中解析出的数据
     * Data filtering: for the device info interface or home devices, the data
     * parsed by the builder is returned.
     *
     * @param content 响应内容
     * @param builder BaseBuilder
     * @return 过滤后的数据 String
     */
    public static String filterResponse(String content, BaseBuilder builder) {
        // Without a builder or URI there is nothing to parse against, so an empty string is
        // returned and the caller's makeResponseEntity receives "".
        if (builder == null || TextUtils.isEmpty(builder.mUri)) {
            Logger.printLog(true, TAG, "setHomeParams input builder or uri is null.");
            return "";
        }
        // Device-info responses, and every response while the device type is home, are reduced to
        // what the builder's parseResponseData extracts. An empty extraction becomes "" rather
        // than the raw body. Other URIs get the content unchanged.
        if (builder.mUri.contains("/api/system/deviceinfo") || DeviceTypeUtils.isHomeDevice()) {
            String responseData = builder.parseResponseData(content);
            if (TextUtils.isEmpty(responseData)) {
                Logger.printLog(true, TAG, "setHomeParams get resp data is null, return.");
                return "";
            }
            return responseData;
        }
        return content;
    }

    /**
     * Returns "" for a non-byte[] object (including null), for a body that
     * StringUtils3.isTooManyChar rejects, and on an encoding failure. Callers cannot tell these
     * cases apart from an empty body.
     */
    static <T> String bytesToString(T object) {
        String data = "";
        try {
            if (object instanceof byte[]) {
                byte[] bytes = (byte[]) object;
                if (StringUtils3.isTooManyChar(bytes)) {
                    Logger.printError(true, TAG, "data size over 2M!");
                } else {
                    data = new String(bytes, "UTF-8");
                }
            }
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "Unsupported encoding.");
        }
        return data;
    }

    /**
     * 发起get请求,根据requestType进行http，https判断
     * Initiate a get request and perform http and https determination based on
     * requestType
     *
     * @param builder  BaseBuilder
     * @param callback RequestCallBack
     */
    public static void getRequest(final BaseBuilder builder, final ResponseListener callback) {
        // With no callback there is nobody to report to, so the request is dropped after logging.
        if (callback == null) {
            Logger.printLog(true, TAG, "getByRequestType callback is null");
            return;
        }
        // A missing builder is reported as errorCode -1, delivered asynchronously on the main
        // looper like every other result.
        if (builder == null) {
            BaseEntityModel entity = new BaseEntityModel();
            entity.errorCode = -1;
            deliverResult(callback, entity);
            return;
        }
        // checkLocalIp has already delivered errorCode -1 to the callback when it returns false.
        if (!checkLocalIp(callback)) {
            return;
        }

        final String url;
        // Starting at 2 makes the default type 3 behave exactly like 2 in the scheme choice below.
        int requestTypeTmp = 2;
        if (requestType != 3) {
            requestTypeTmp = requestType;
            Object[] logArgs = {"get requestType:", requestTypeTmp};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
        }
        // Scheme choice, traced: with requestType 3 and URI /api/foo, the getHttpsTag scheme is
        // used. With /api/system/deviceinfo or /api/device/api-version, the getHttpTag scheme is
        // used whatever the type. With requestType 1, getHttpTag is always used.
        if (!builder.mUri.contains("api/system/deviceinfo") && !builder.mUri.contains("api/device/api-version")
            && requestTypeTmp != 1) {
            url = DomainConfig.getInstance().getHttpsTag() + "://" + RestfulServiceConfig.getIp() + builder.mUri;
        } else {
            url = DomainConfig.getInstance().getHttpTag() + "://" + RestfulServiceConfig.getIp() + builder.mUri;
        }
        CommonLibUtil.fuzzyData(url);
        // A URL rejected by UriUtils is never sent; the callback gets errorCode -1.
        if (!UriUtils.checkUri(url)) {
            BaseEntityModel entity = new BaseEntityModel();
            entity.errorCode = -1;

            deliverResult(callback, entity);
            return;
        }
        // The last_id value is captured before sending so the success path can detect that the
        // stored user changed while the request was in flight, and treat the reply as a failure.
        String oldUserId = DataBaseApi.getInternalStorage("last_id");
        HttpClient.get(url, builder.mDefaultHttpTimeout, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statuCode, Object object) {
                String nowUserId = DataBaseApi.getInternalStorage("last_id");
                if (!TextUtils.isEmpty(oldUserId) && !TextUtils.equals(oldUserId, nowUserId)) {
                    Logger.printLog(true, TAG, " user change fail oldUserId = ",
                        CommonLibUtil.fuzzyData(oldUserId), " nowUserId = ",
                        CommonLibUtil.fuzzyData(nowUserId));
                    // The reply is rerouted to the failure handler with its own status. That
                    // status becomes errorCode, and only 0 would be mapped to -2.
                    onRequestFailure(statuCode, object);
                    return;
                }
                // Parsing and database writes run on AppExecutor. The finished entity is then
                // handed to sHandler as message 500000 for error-code routing.
                AppExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        BaseEntityModel entity = new BaseEntityModel();
                        // The crash-result download keeps raw bytes for the builder. When
                        // isTooManyCharForLog rejects them, the entity stays a default
                        // BaseEntityModel with its default errorCode.
                        if (url != null && url.contains("/api/system/diagnose_crash_resultdownload")
                            && object instanceof byte[]) {
                            byte[] bytes = (byte[]) object;
                            if (!StringUtils3.isTooManyCharForLog(bytes)) {
                                entity = builder.makeResponseEntity(bytes);
                            } else {
                                Logger.printLog(true, TAG, "router log size over 6M!");
                            }
                        } else {
                            String data = bytesToString(object);
                            data = filterResponse(data, builder);
                            entity = builder.makeResponseEntity(data);
                            // For device info, the filtered body is stored under cur_hilink_info2
                            // and the csrf values are refreshed from it. cur_hilink_info is
                            // written only when the product id is found in the device list and the
                            // name is non-empty. In the global region it is cleared otherwise;
                            // elsewhere it is left as it was.
                            if (!TextUtils.isEmpty(url) && url.contains("/api/system/deviceinfo")) {
                                DataBaseApi.setInternalStorage("cur_hilink_info2", data);
                                HomeDeviceUtil.updateCsrf(data);
                                if (entity instanceof DeviceInfoResponseEntityModel) {
                                    DeviceInfoResponseEntityModel deviceInfo =
                                        (DeviceInfoResponseEntityModel) entity;
                                    if (null != deviceInfo.getSmartDeviceInfo()) {
                                        MainHelpEntity table =
                                            DeviceListManager.getDeviceListTableByDeviceId(deviceInfo.getSmartDeviceInfo().getProductId());
                                        if (!TextUtils.isEmpty(deviceInfo.getDeviceName()) && table != null) {
                                            DataBaseApi.setInternalStorage("cur_hilink_info", data);
                                        } else if (CustCommUtil.isGlobalRegion()) {
                                            DataBaseApi.setInternalStorage("cur_hilink_info", "");
                                        }
                                    }
                                }
                            }
                        }
                        // Code 500000 selects the GET branch of sHandler, which checks the
                        // entity's errorCode for logout, token and session handling before the
                        // callback sees it.
                        Message message = sHandler.obtainMessage();
                        message.what = 500000;
                        message.obj = callback;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("entity", entity);
                        bundle.putSerializable("builder", builder);
                        message.setData(bundle);
                        bundle.putInt("retry_count", 2);
                        message.sendToTarget();
                    }
                });
            }

            @Override
            public void onRequestFailure(int statuCode, Object object) {
                CommonLibUtil.fuzzyData(url);
                // Status 0 is treated as no response and reported as -2. Any other status, for
                // example 404, is passed through as the errorCode.
                final int retCode = (statuCode == 0) ? -2 : statuCode;
                // Asking the builder for an entity from "" lets the callback receive the builder's
                // own model type carrying the error code. A plain BaseEntityModel is used only if
                // the builder returns null.
                BaseEntityModel entity = builder.makeResponseEntity("");
                if (entity == null) {
                    entity = new BaseEntityModel();
                }
                entity.errorCode = retCode;

                deliverResult(callback, entity);
            }
        });
    }

    private static boolean checkLocalIp(final ResponseListener callback) {
        if (TextUtils.isEmpty(RestfulServiceConfig.getIp()) || "0.0.0.0".equals(
            RestfulServiceConfig.getIp())) {
            String ip = NetworkUtils2.getDhcpIpAddress(BaseUtil2.getAppContext());
            if (TextUtils.isEmpty(ip) || "0.0.0.0".equals(ip)) {
                BaseEntityModel entity = new BaseEntityModel();
                entity.errorCode = -1;
                deliverResult(callback, entity);
                Logger.printLog(true, TAG, "no ip address !!!");
                return false;
            }
            RestfulServiceConfig.setIp(ip);
        }
        return true;
    }

    /**
     * 发起get请求，与getRequest相同
     * Initiate a get request, same as getRequest
     *
     * @param builder  BaseBuilder
     * @param callback RequestCallBack
     */
    public static void getRequestWithDefaults(final BaseBuilder builder, final ResponseListener callback) {
        getRequest(builder, callback);
    }

    /**
     * 发起Post请求
     *
     * @param builder  BaseBuilder
     * @param time     超时时间
     * @param callback 回调
     */
    public static void postRequest(final BaseBuilder builder, final int time, final ResponseListener callback) {
        // As in getRequest, a null callback drops the request, and a null builder or missing IP is
        // reported as -1.
        if (callback == null) {
            Logger.printLog(true, TAG, "post callback is null");
            return;
        }
        if (builder == null) {
            BaseEntityModel entity = new BaseEntityModel();
            entity.errorCode = -1;
            deliverResult(callback, entity);
            return;
        }
        if (!checkLocalIp(callback)) {
            return;
        }

        // Unlike GET, POST has no URI exceptions: only requestType 1 switches to the getHttpTag
        // scheme.
        String httpTag = DomainConfig.getInstance().getHttpsTag() + "://";
        if (requestType == 1) {
            httpTag = DomainConfig.getInstance().getHttpTag() + "://";
            Logger.debug(true, TAG, "post requestType ", httpTag);
        }
        // The post is not sent here. Message 500002 goes into msgQueue and later reaches sHandler,
        // which marks the queue not running until sendPostRequest or requestWithCsrfRetry restores
        // it on finishing.
        Message postMessage = sHandler.obtainMessage();
        postMessage.what = 500002;
        postMessage.obj = callback;
        String url = httpTag + RestfulServiceConfig.getIp() + builder.mUri;

        Bundle bundle = new Bundle();
        bundle.putSerializable("builder", builder);
        bundle.putString("url", url);
        bundle.putInt("time_out", time);
        // A retry budget of 2 is used both for resending a user_login that returns errorCode 1 and
        // as the number of device-info fetches requestWithCsrfRetry may make.
        bundle.putInt("retry_count", 2);
        postMessage.setData(bundle);

        msgQueue.put(postMessage); // 发起post请求
    }

    /**
     * post请求，使用预置超时
     * post request, use preset timeout
     *
     * @param builder  BaseBuilder
     * @param callback RequestCallBack
     */
    public static void postRequestWithDefaults(BaseBuilder builder, ResponseListener callback) {
        // The -1 timeout is stored as time_out and passed unchanged to HttpClient.post. Replayed
        // pending posts use the same value.
        postRequest(builder, -1, callback);
    }

    /**
     * post请求，使用builder中的超时
     * post request, use timeout in the builder
     *
     * @param builder  BaseBuilder
     * @param callback RequestCallBack
     */
    public static void postRequestWithTimeout(BaseBuilder builder, ResponseListener callback) {
        postRequest(builder, builder.mDefaultHttpTimeout, callback);
    }

    /**
     * 处理登录失败 Handling login failure
     *
     * @param callback    RequestCallBack
     * @param entityModel BaseEntityModel
     */
    private static void handleLoginFailure(ResponseListener callback, BaseEntityModel entityModel) {
        // The login state is reset and event 110001 is broadcast first, then the registered
        // listener refreshes, and finally the caller receives the server's own entity.
        LoginManager.resetLoginState();
        BaseUtil2.sendLoginStateEvent(110001);
        if (listener != null) {
            listener.refresh();
        }
        deliverResult(callback, entityModel);
    }

    /**
     * 接口error码100003解决方法：退出并清空csrf存储
     * Method of solving interface error code 100003: Exit and empty csrf storage
     *
     * @param callback RequestCallBack
     */
    private static void handleLogout(ResponseListener callback) {
        // Both stored login flags and the csrf values are cleared. The caller then gets a fresh
        // entity with errorCode 100003 instead of the server's entity, and the csrf-expire
        // broadcast follows.
        DataBaseApi.setHilinkLoginState(Boolean.FALSE);
        DataBaseApi.setWebsocketLoginState(false);
        JsonParser.clearCsrf();

        BaseEntityModel entity = new BaseEntityModel();
        entity.errorCode = 100003;
        // 实现退出hilink回调
        deliverResult(callback, entity);
        Intent localIntent = new Intent();
        localIntent.setAction("com.huawei.smarthome.HILINK_CSRF_EXPIRE");
        BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), localIntent);
    }

    private static void sendPostRequest(String reqStream, final RequestParams httpClientParams,
        final ResponseListener callback, final BaseBuilder builder) {
        // The 500002 branch marked the queue not running; every exit of this method, including
        // this early one, sets it running again and calls notifyNextMsg before delivering.
        String url = httpClientParams.mUri;
        if (!UriUtils.checkUri(url)) {
            // 开启下一个消息的执行，无论返回异常还是正常
            msgQueue.setRunning(true);
            msgQueue.notifyNextMsg();
            BaseEntityModel entity = new BaseEntityModel();
            entity.errorCode = -1;
            deliverResult(callback, entity);
            return;
        }
        // Same user-change guard as getRequest: a reply arriving after last_id changed is handled
        // as a failure with the reply's status.
        String oldUserId = DataBaseApi.getInternalStorage("last_id");
        HttpClient.post(url, reqStream, builder.mPostEncryptType, httpClientParams.mTimeout,
            new RequestCallback() {
                @Override
                public void onRequestSuccess(int statuCode, Object object) {
                    String nowUserId = DataBaseApi.getInternalStorage("last_id");
                    if (!TextUtils.isEmpty(oldUserId) && !TextUtils.equals(oldUserId, nowUserId)) {
                        Logger.printLog(true, TAG, " user change fail oldUserId = ",
                            CommonLibUtil.fuzzyData(oldUserId), " nowUserId = ",
                            CommonLibUtil.fuzzyData(nowUserId));
                        onRequestFailure(statuCode, object);
                        return;
                    }
                    AppExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            String dataStr = bytesToString(object);

                            dataStr = filterResponse(dataStr, builder);

                            // The csrf values are refreshed from device-info replies and from
                            // every reply while the device type is home. This is done before the
                            // queue is released, so the next post sees the new values.
                            if ((builder.mUri != null && builder.mUri.contains("/api/system/deviceinfo"))
                                || DeviceTypeUtils.isHomeDevice()) {
                                HomeDeviceUtil.updateCsrf(dataStr);
                            }
                            // 开启下一个消息的执行，无论返回异常还是正常
                            msgQueue.setRunning(true);
                            msgQueue.notifyNextMsg();

                            BaseEntityModel entity = builder.makeResponseEntity(dataStr);
                            String requestUrl = httpClientParams.mUri;
                            // A null entity means the reply arrived but could not be parsed. The
                            // callback then gets a default BaseEntityModel directly, skipping the
                            // 500001 error-code routing.
                            if (entity != null) {
                                CommonLibUtil.fuzzyData(requestUrl);
                                Message postMessage = sHandler.obtainMessage();
                                postMessage.what = 500001;
                                postMessage.obj = callback;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("entity", entity);
                                bundle.putSerializable("builder", builder);
                                bundle.putString("url", requestUrl);
                                bundle.putInt("time_out", httpClientParams.mTimeout);
                                bundle.putInt("retry_count", httpClientParams.mRetryCount);
                                // The csrf-error flag is set only for errorCode 1 on a non-login
                                // URL whose body contains both "csrf" and "Menu.csrf_err". After
                                // delivering the result, sHandler then fetches device info to
                                // renew the csrf.
                                if (entity.errorCode == 1 && requestUrl != null
                                    && !requestUrl.contains("/api/system/user_login") && dataStr != null
                                    && dataStr.contains("csrf") && dataStr.contains("Menu.csrf_err")) {
                                    bundle.putBoolean("is_need_update_csrf", true);
                                }
                                postMessage.setData(bundle);
                                postMessage.sendToTarget();
                            } else {
                                // 接口可以正常访问，但是解析错误
                                deliverResult(callback, new BaseEntityModel());
                            }
                        }
                    });
                }

                @Override
                public void onRequestFailure(int statuCode, Object object) {
                    // 开启下一个消息的执行，无论返回异常还是正常
                    msgQueue.setRunning(true);
                    msgQueue.notifyNextMsg();
                    CommonLibUtil.fuzzyData(url);
                    // A missing response (-2) from a home device on any URL other than user_login
                    // clears the csrf and re-fetches device info, so later posts carry fresh
                    // values.
                    final int retCode = (statuCode == 0) ? -2 : statuCode;
                    // 无响应、家庭设备且不是登录接口时，清空csrf并重新获取设备信息
                    if (retCode == -2
                        && DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.HOME
                        && !url.contains("/api/system/user_login")) {
                        JsonParser.clearCsrf();
                        requestDeviceInfo();
                    }

                    BaseEntityModel entity = builder.makeResponseEntity("");
                    if (entity == null) {
                        entity = new BaseEntityModel();
                    }
                    entity.errorCode = retCode;

                    deliverResult(callback, entity);
                }
            });
    }

    /**
     * Carries one attempt's URL, timeout and remaining retry count into sendPostRequest. The count
     * is copied into the 500001 bundle so the login retry can read it.
     */
    static final class RequestParams {
        String mUri; // uri地址

        int mTimeout; // 超时

        int mRetryCount; // 重试次数

        private RequestParams(String uri, int timeout, int retryCount) {
            mUri = uri;
            mTimeout = timeout;
            mRetryCount = retryCount;
        }
    }

    /**
     * 消息队列，保证发包时机
     */
    static MsgQueue msgQueue = new MsgQueue(true);

    /**
     * 处理队列消息
     */
    static Handler sHandler = new Handler() {
        // Handles three message codes, each of which must carry a serialized builder and a
        // ResponseListener: 500000 routes GET results, 500001 routes POST results, and 500002
        // sends a queued post. Messages without a builder or listener are dropped without any
        // callback.
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                Logger.printError(true, TAG, "handleMessage msg is null");
                return;
            }
            super.handleMessage(msg);

            String url;
            ResponseListener callback;
            Bundle data = msg.getData();
            Object object = data.getSerializable("builder");
            if (!(object instanceof BaseBuilder)) {
                return;
            }
            final BaseBuilder builder = (BaseBuilder) object;
            if (!(msg.obj instanceof ResponseListener)) {
                return;
            }
            callback = (ResponseListener) msg.obj;
            RequestManager.RequestType type = null;
            switch (msg.what) {
                // POST result routing by errorCode. The first matching branch wins, and the
                // csrf-refresh check at the end runs after whichever branch delivered.
                case 500001:
                    object = data.getSerializable("entity");
                    BaseEntityModel entity = null;
                    if (object instanceof BaseEntityModel) {
                        entity = (BaseEntityModel) object;
                    }
                    if (entity != null) {
                        url = data.getString("url");
                        // For 100003, the result depends on device type. A mobile-network device
                        // in the global region triggers a login reset. A mobile-network device
                        // elsewhere is logged out only if it is currently marked logged in;
                        // otherwise the entity is passed through. Every other device is always
                        // logged out.
                        if (entity.errorCode == 100003) {
                            if (DeviceTypeUtils.isMbbDevice()) { // 移动网络类设备
                                if (CustCommUtil.isGlobalRegion()) {
                                    handleLoginFailure(callback, entity);
                                } else {
                                    if (DataBaseApi.getHilinkLoginState()) {
                                        handleLogout(callback);
                                    } else {
                                        deliverResult(callback, entity);
                                    }
                                }
                            } else {
                                Logger.printLog(true, TAG, "post need login HiLink");
                                handleLogout(callback);
                            }
                        } else if (entity.errorCode == 125001) {
                            Logger.printLog(true, TAG, "post need getToken");
                            // The post is parked and a token fetch is started. If a fetch is
                            // already pending, requestToken returns without sending and the post
                            // waits for it.
                            addPendingRequest(entity, callback, builder, RequestType.POST);
                            requestToken();
                        } else if (entity.errorCode == 125002
                            || entity.errorCode == 125003) {
                            Logger.printLog(true, TAG, "post, need get Session");
                            addPendingRequest(entity, callback, builder, RequestType.POST);
                            requestSessionToken();
                        } else if (url != null && url.contains("/api/user/logout")) {
                            deliverResult(callback, entity);
                            Object[] logArgs = {"getSessionTokenInfo enter"};
                            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                            Logger.writeLogFile(TAG, logArgs);
                            final WebServerGetSessionTokenBuilder sessionBuilder =
                                new WebServerGetSessionTokenBuilder();
                            String reqUrl = getRequestUrlPrefix() + sessionBuilder.mUri;
                            HttpClient.getWithTimeout(sessionBuilder.mDefaultHttpTimeout, reqUrl,
                                new RequestCallback() {
                                    @Override
                                    public void onRequestSuccess(int status, Object object) {
                                        handleSessionTokenResponse(object, sessionBuilder);
                                    }

                                    @Override
                                    public void onRequestFailure(int status, Object object) {
                                        Logger.printError(true, TAG, "getToken() onRequestFailure, statusCode: ", status);
                                    }
                                });
                        } else if (url != null) {
                            // A user_login answered with errorCode 1 is queued again as 500002
                            // with a copied bundle and one less retry. Starting from 2, the bundle
                            // carries 2 and then 1, and the next errorCode 1 (bundle at 0) is
                            // delivered. That makes at most three attempts.
                            if (entity.errorCode == 1
                                && url.contains("/api/system/user_login") && data.getInt("retry_count") > 0) {
                                // 登录接口返回错误码1时，重新发送登录请求
                                Message retryMessage = sHandler.obtainMessage(500002, callback);
                                Bundle retryBundle = new Bundle(data);
                                retryBundle.putInt("retry_count", data.getInt("retry_count") - 1);
                                retryMessage.setData(retryBundle);
                                msgQueue.put(retryMessage);
                            } else {
                                // handleAllOtherResult
                                Integer.valueOf(entity.errorCode);
                                deliverResult(callback, entity);
                            }
                        } else {
                            deliverResult(callback, entity);
                        }
                        // When sendPostRequest flagged a csrf error, a device-info GET with a
                        // no-op listener is issued. Its success path refreshes the stored csrf.
                        if (entity.errorCode == 1
                            && data.getBoolean("is_need_update_csrf")) {
                            ResponseListener listener = new ResponseListener() {
                                @Override
                                public void onResponse(BaseEntityModel entity) {
                                    // 仅用于刷新csrf，无需处理结果
                                }
                            };
                            getRequestWithDefaults(new DeviceInfoBuilder(), listener);
                        }
                    }
                    break;
                case 500002:
                    // Marks the queue busy. Every finishing path of sendPostRequest and
                    // requestWithCsrfRetry sets it running again.
                    msgQueue.setRunning(false);
                    url = data.getString("url");
                    if (url != null) { // 验证url
                        int postTimeOut = data.getInt("time_out");
                        int retryCount = data.getInt("retry_count");
                        // csrf为空或者csrfToken为空
                        final boolean needUpdateCsrf = !url.contains("/api/system/deviceinfo")
                            && (TextUtils.isEmpty(JsonParser.getCsrfParam())
                            || TextUtils.isEmpty(JsonParser.getCsrfToken()));
                        if (needUpdateCsrf && DeviceTypeUtils.isHomeDevice()) {
                            requestWithCsrfRetry(url, postTimeOut, retryCount, callback, builder);
                        } else {
                            // 发送POST请求
                            String reqStream = builder.makeRequestStream();
                            RequestParams clientParams = new RequestParams(url, postTimeOut, retryCount);
                            sendPostRequest(reqStream, clientParams, callback, builder);
                        }
                    }
                    break;
                case 500000:
                    // GET routing mirrors the POST branch for 100003, 125001, 125002 and 125003,
                    // but has no logout-URL, login-retry or csrf-flag steps. A missing entity is
                    // delivered as null, which sMainHandler turns into a default BaseEntityModel.
                    object = data.getSerializable("entity");
                    BaseEntityModel getEntity = null;
                    if (object instanceof BaseEntityModel) {
                        getEntity = (BaseEntityModel) object;
                    }
                    if (getEntity != null) {
                        switch (getEntity.errorCode) {
                            case 100003:
                                if (DeviceTypeUtils.isMbbDevice()) {
                                    if (CustCommUtil.isGlobalRegion()) {
                                        handleLoginFailure(callback, getEntity);
                                    } else {
                                        if (DataBaseApi.getHilinkLoginState()) {
                                            handleLogout(callback);
                                        } else {
                                            deliverResult(callback, getEntity);
                                        }
                                    }
                                } else {
                                    handleLogout(callback);
                                }
                                break;
                            case 125001:
                                Logger.writeLog(TAG, Logger.joinArgs(new Object[]{"get need getToken"}, "|"));
                                type = RequestType.GET;
                                addPendingRequest(getEntity, callback, builder, type);
                                requestToken();
                                break;
                            case 125002:
                                // 125002和125003都要进入此流程
                            case 125003:
                                Logger.writeLog(TAG, Logger.joinArgs(new Object[]{"need get Session"}, "|"));
                                type = RequestType.GET;
                                addPendingRequest(getEntity, callback, builder, type);
                                requestSessionToken();
                                break;
                            default:
                                deliverResult(callback, getEntity);
                                break;
                        }
                    } else {
                        deliverResult(callback, null);
                    }
                    break;
                default:
                    Logger.printLog(true, TAG, "invalid msg.");
                    break;
            }
        }
    };

    /**
     * 主线程的Handler
     */
    private static Handler sMainHandler = new Handler(Looper.getMainLooper()) {
        // Handles only code 0 messages created by deliverResult and invokes the listener on the
        // main looper. A missing or wrong-typed entity is replaced by a default BaseEntityModel.
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.handleMessage(msg);
            if (msg.what != 0) {
                return;
            }

            if (!(msg.obj instanceof ResponseListener)) {
                Logger.printLog(true, TAG, "msg.obj is error.");
                return;
            }
            try {
                ResponseListener callback = (ResponseListener) msg.obj;
                Object o = msg.getData().getSerializable("key_entity_model");
                BaseEntityModel entity;
                if (o instanceof BaseEntityModel) {
                     entity = (BaseEntityModel) o;
                } else {
                    entity = new BaseEntityModel();
                }
                callback.onResponse(entity);
            } catch (ClassCastException e) {
                Logger.printError(true, TAG, "class cast exception.");
            }
        }
    };

    /**
     * 主线程回调
     *
     * @param callback RequestCallBack
     * @param entity   BaseEntityModel
     */
    private static void deliverResult(ResponseListener callback, BaseEntityModel entity) {
        // Every result, including early -1 errors, passes through here. The listener is therefore
        // always called later on the main looper, never inline, even when the request was started
        // on the main thread.
        final Message msg = sMainHandler.obtainMessage(0);
        msg.obj = callback;
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_entity_model", entity);
        msg.setData(bundle);

        msg.sendToTarget();
    }

    /**
     * 加入等待刷新csrf的请求列表
     *
     * @param entity   原请求返回的结果
     * @param callback 回调
     * @param builder  原请求的builder
     * @param type     请求类型
     */
    private static void addPendingRequest(BaseEntityModel entity, ResponseListener callback, BaseBuilder builder,
        RequestType type) {
        // The builder, callback, original response and type are stored together so the pending
        // request can later be resent or failed with its original response.
        PendingRequest pendingRequest = new PendingRequest();
        synchronized (LOCK) {
            pendingRequest.builder = builder;
        }
        pendingRequest.callback = callback;
        pendingRequest.model = entity;
        pendingRequest.type = type;
        // Adding under LOCK keeps a new entry from appearing while a replay or failure loop is
        // iterating the list.
        synchronized (LOCK) {
            pendingRequests.add(pendingRequest);
        }
    }

    /**
     * 获取csrf
     */
    private static void requestToken() {
        // The token URL is built from getRequestUrlPrefix, not from the scheme rule used for
        // ordinary requests.
        final WebServerGetTokenBuilder tokenBuilder = new WebServerGetTokenBuilder();
        final String reqUrl = getRequestUrlPrefix() + tokenBuilder.mUri;
        Integer.valueOf(pendingRequests.size());
        // A size above 1 means an earlier parked request already started a fetch. For example,
        // with two 125001 replies, the first makes the size 1 and fetches; the second makes it 2
        // and returns, and both are handled when that fetch ends. Token and session errors share
        // this list, so either fetch settles all parked requests.
        if (pendingRequests.size() > 1) {
            return;
        }
        HttpClient.getWithTimeout(tokenBuilder.mDefaultHttpTimeout, reqUrl, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statuCode, Object object) {
                // On any failure, every parked request is answered with its own original error
                // model and the list is emptied.
                if (!(object instanceof byte[])) {
                    Logger.printLog(true, TAG, "getToken fail, error object.");
                    synchronized (LOCK) {
                        for (PendingRequest p : pendingRequests) {
                            deliverResult(p.callback, p.model);
                        }
                        pendingRequests.clear();
                    }
                    return;
                }
                String data = "";
                try {
                    data = new String((byte[]) object, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    synchronized (LOCK) {
                        for (PendingRequest p : pendingRequests) {
                            deliverResult(p.callback, p.model);
                        }
                        pendingRequests.clear();
                    }
                    Logger.printError(true, TAG, "get token, unsupport encoding exception.");
                    return;
                }
                Logger.debug(true, TAG, "getToken return:url:", CommonLibUtil.fuzzyData(reqUrl));
                BaseEntityModel getToken = tokenBuilder.makeResponseEntity(data);
                // Success requires a WebServerTokenEntityModel with errorCode 0. Any stored token
                // and session are cleared before the new token is set.
                if (getToken instanceof WebServerTokenEntityModel && getToken.errorCode == 0) {
                    WebServerTokenEntityModel token = (WebServerTokenEntityModel) getToken;
                    String tmpToken = token.getToken();
                    HttpClient.clearTokenAndSession();
                    HttpClient.setToken(tmpToken);
                    Logger.debug(true, TAG, "getToken http token:",
                        CommonLibUtil.setTokenHint(tmpToken));
                    // Each parked request is resent as a new call, with posts using the -1
                    // timeout, and removed from the list. Its result will come back through
                    // sHandler later.
                    synchronized (LOCK) {
                        Iterator<PendingRequest> iterator = pendingRequests.iterator();
                        while (iterator.hasNext()) {
                            PendingRequest p = iterator.next();
                            if (p.type == RequestType.GET) {
                                getRequest(p.builder, p.callback);
                            } else {
                                postRequest(p.builder, -1, p.callback);
                            }
                            iterator.remove();
                            Integer.valueOf(pendingRequests.size());
                        }
                    }
                } else {
                    Logger.printError(true, TAG, "getToken fail");
                    synchronized (LOCK) {
                        for (PendingRequest p : pendingRequests) {
                            deliverResult(p.callback, p.model);
                        }
                        pendingRequests.clear();
                    }
                }
            }

            @Override
            public void onRequestFailure(int statuCode, Object object) {
                Logger.printError(true, TAG, "getToken onRequestFailure");
                synchronized (LOCK) {
                    for (PendingRequest p : pendingRequests) {
                        deliverResult(p.callback, p.model);
                    }
                    pendingRequests.clear();
                }
            }
        });
    }

    /**
     * Returns true only when the reply decodes to a WebServerSessionTokenInfoEntityModel with
     * errorCode 0. In that case both token and session replace the values in HttpClient. Returns
     * false for a non-byte[] reply, an encoding failure or any other entity.
     */
    private static <T> boolean handleSessionTokenResponse(T object,
        final WebServerGetSessionTokenBuilder sessionBuilder) {
        if (!(object instanceof byte[])) {
            Logger.printLog(true, TAG, "getSessionTokenInfo error object.");
            return false;
        }
        String data = "";
        try {
            data = new String((byte[]) object, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "get session token unsupport encoding exception.");
            return false;
        }
        BaseEntityModel getToken = sessionBuilder.makeResponseEntity(data);
        if (getToken instanceof WebServerSessionTokenInfoEntityModel && getToken.errorCode == 0) {
            WebServerSessionTokenInfoEntityModel model = (WebServerSessionTokenInfoEntityModel) getToken;
            Logger.debug(true, TAG, "getToken() Success");
            String tempToken = model.getTokInfo();
            String tempSession = model.getSesInfo();
            HttpClient.clearTokenAndSession();
            HttpClient.setToken(tempToken);
            HttpClient.setSession(tempSession);
            return true;
        }
        return false;
    }

    /**
     * getBaseUrl is used only for home devices when it is non-empty. Otherwise the prefix is the
     * getHttpTag scheme plus the configured IP, whatever requestType is.
     */
    private static String getRequestUrlPrefix() {
        String baseUrl = getBaseUrl();
        String prefixHttps;
        if (!TextUtils.isEmpty(baseUrl) && DeviceTypeUtils.isHomeDevice()) {
            prefixHttps = baseUrl;
        } else {
            prefixHttps = "" + DomainConfig.getInstance().getHttpTag() + "://" + RestfulServiceConfig.getIp();
        }
        return prefixHttps;
    }

    /**
     * 获取session和token后重发等待中的请求
     */
    private static void requestSessionToken() {
        // Same flow as requestToken, except that success also stores a session. Only the first
        // parked request triggers the fetch.
        Object[] logArgs = {"getSessionTokenInfoAndResend Enter"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        final WebServerGetSessionTokenBuilder sessionBuilder = new WebServerGetSessionTokenBuilder();
        final String reqUrl = getRequestUrlPrefix() + sessionBuilder.mUri;
        Integer.valueOf(pendingRequests.size());
        if (pendingRequests.size() > 1) {
            return;
        }
        HttpClient.getWithTimeout(sessionBuilder.mDefaultHttpTimeout, reqUrl, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statuCode, Object object) {
                if (handleSessionTokenResponse(object, sessionBuilder)) {
                    synchronized (LOCK) {
                        Iterator<PendingRequest> iterator = pendingRequests.iterator();
                        while (iterator.hasNext()) {
                            PendingRequest p = iterator.next();
                            if (p.type == RequestType.GET) {
                                getRequest(p.builder, p.callback);
                            } else {
                                postRequest(p.builder, -1, p.callback);
                            }
                            iterator.remove();
                            Integer.valueOf(pendingRequests.size());
                        }
                    }
                } else {
                    synchronized (LOCK) {
                        for (PendingRequest p : pendingRequests) {
                            deliverResult(p.callback, p.model);
                        }
                        pendingRequests.clear();
                    }
                }
            }

            @Override
            public void onRequestFailure(int statuCode, Object object) {
                Logger.printError(true, TAG, "getToken onRequestFailure errorCode: ", statuCode);
                synchronized (LOCK) {
                    for (PendingRequest p : pendingRequests) {
                        deliverResult(p.callback, p.model);
                    }
                    pendingRequests.clear();
                }
            }
        });
    }

    /**
     * Post请求出错的时候调用此方法，获取csrf
     */
    public static void requestDeviceInfo() {
        // The no-op listener ignores the result. Renewing the csrf happens inside getRequest's
        // device-info success path, through HomeDeviceUtil.updateCsrf.
        ResponseListener listener = new ResponseListener() {
            @Override
            public void onResponse(BaseEntityModel entity) {
                // 仅用于刷新csrf，无需处理结果
            }
        };
        getRequest(new DeviceInfoBuilder(), listener);
    }

    /**
     * Fetches device info, then checks the csrf values again. Traced with retryCount 2: after the
     * first fetch the remaining count is 1; if the csrf is still missing, it recurses with 1,
     * leaving 0, which releases the queue and delivers -1. Once the csrf is present, the post is
     * sent with the remaining count as its login retry budget.
     */
    private static void requestWithCsrfRetry(final String url, final int postTimeOut, final int retryCount,
        final ResponseListener callback, final BaseBuilder builder) {
        ResponseListener listener = new ResponseListener() {
            @Override
            public void onResponse(BaseEntityModel entity) {
                int remainingCount = retryCount - 1;
                final boolean needUpdateCsrf = url != null && !url.contains("/api/system/deviceinfo")
                    && (TextUtils.isEmpty(JsonParser.getCsrfParam())
                    || TextUtils.isEmpty(JsonParser.getCsrfToken()));
                if (needUpdateCsrf && DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.HOME) {
                    if (remainingCount > 0) {
                        requestWithCsrfRetry(url, postTimeOut, remainingCount, callback, builder);
                    } else {
                        // 开启下一个消息的执行，无论返回异常还是正常
                        msgQueue.setRunning(true);
                        msgQueue.notifyNextMsg();
                        BaseEntityModel entity2 = new BaseEntityModel();
                        entity2.errorCode = -1;
                        deliverResult(callback, entity2);
                    }
                } else {
                    // 发送POST请求
                    String reqStream = builder.makeRequestStream();
                    RequestParams clientParams = new RequestParams(url, postTimeOut, remainingCount);
                    sendPostRequest(reqStream, clientParams, callback, builder);
                }
            }
        };
        getRequest(new DeviceInfoBuilder(), listener);
    }
}
