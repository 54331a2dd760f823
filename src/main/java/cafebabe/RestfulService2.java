/*
 * Sends REST requests through one shared static OkHttpClient and delivers the results of enqueued
 * calls on the main thread. The static initializer builds the client and a fixed header set. The
 * client gets TLS chosen by the selected domain, at most 10 calls and 5 per host, 20-second
 * timeouts and TimeoutInterceptor. URL-based methods check callback, country, URL and network,
 * then enqueue with a RestfulCallback. BaseBuilder-based methods pass validateBuilder, assemble
 * headers and body, and go through execute, which turns the reply into a BaseEntityModel and posts
 * a SuccessRunnable. Codes used are -1 for rejected input, -2 for transport failure and -3 for no
 * network (URL-based only).
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.BuildUtils;
import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.common.lib.utils.RefSystemProperties;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

/**
 * Common restful interface
 *
 */
public final class RestfulService2 {
    private static final String TAG = "BaseRestfulService";

    private static final String GET = "GET";

    private static final String POST = "POST";

    private static final String PUT = "PUT";

    private static final String DELETE = "DELETE";

    /**
     * These are client-wide defaults of 20 seconds; TimeoutInterceptor replaces all three for a
     * request whose timeout header holds a nonzero number.
     */
    private static final long CONNECT_TIMEOUT_MS = 20000;

    private static final long READ_TIMEOUT_MS = 20000;

    private static final long WRITE_TIMEOUT_MS = 20000;

    /**
     * Passed to the dispatcher in initHttpClient together with a total cap of 10 running calls;
     * further calls wait in the dispatcher's own queue.
     */
    private static final int MAXREQUESTS_PER_HOST = 5;

    private static final String CONTENT_TYPE_KEY = "Content-Type";

    private static final String CONTENT_TYPE_VALUE = "application/json";

    /**
     * Sent as the timeout header by get and getWithHeaders, so those calls use 5 seconds instead
     * of the 20-second defaults.
     */
    private static final int GET_TIMEOUT_MS = 5 * 1000;

    private static final String X_APPID = "x-appId";

    private static final String X_PHONEOS = "x-phoneOs";

    private static final String X_APPVERSION = "x-appVersion";

    private static final String X_REQUESTID = "x-requestId";

    private static final String X_HUID = "x-huid";

    /**
     * The trailing space is part of the value; when no usable token exists, the Authorization
     * header is sent as this prefix alone.
     */
    private static final String COMMON_HEAD_AUTH = "Bearer ";

    private static final String AUTHORIZATION = "Authorization";

    /**
     * Replaced by refreshClient. Every request method reads this field when it enqueues, so later
     * calls use the newest client.
     */
    private static OkHttpClient client;

    /**
     * Kept after the first build so refreshClient can create a client with the same TLS, timeout,
     * interceptor and dispatcher settings.
     */
    private static OkHttpClient.Builder httpClientBuilder;

    /**
     * Results of enqueued calls are posted through this handler to the main looper, also from
     * RestfulCallback. Rejections found before enqueueing call the callback directly on the
     * caller's thread.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This is only the starting capacity of the log StringBuilder, which grows as needed.
     */
    private static final int TRAFFIC_LOG_FMT_SIZE = 16;

    /**
     * Built once in the static block and used as the starting header set of getModel, postModel
     * and deleteModel.
     */
    private static Headers commonHeaders;

    static {
        // 初始化Client配置
        initHttpClient();

        // 初始化请求头
        Headers.Builder builder = new Headers.Builder();
        builder.add(X_APPID, "YOUR_APP_ID");

        // 根据EMUI版本确定x-phoneOs的值
        String systemTag = RefSystemProperties.get("ro.build.version.emui", "");
        // "Other" is kept when the build property is empty; otherwise the upper-cased value picks
        // one of the two labels below.
        String emuiVersion = "Other";
        if (!TextUtils.isEmpty(systemTag)) {
            // Locale.ENGLISH keeps the upper-casing independent of the device locale, so the
            // marker test is case-insensitive on every device.
            systemTag = systemTag.toUpperCase(Locale.ENGLISH);
            if (systemTag.contains("EMOTIONUI_10")) {
                emuiVersion = "EMUI10.0";
            } else {
                emuiVersion = "EMUI10-";
            }
        }

        builder.add(X_PHONEOS, emuiVersion);

        // Read once at class initialization, so the header keeps this value for as long as the
        // class stays loaded.
        String appVersion = VersionUtils2.getVersionName(App.getAppContext());
        builder.add(X_APPVERSION, appVersion);

        // Content-Type is part of the common set, so builder-based requests carry application/json
        // unless their own headers add more.
        builder.add(CONTENT_TYPE_KEY, CONTENT_TYPE_VALUE);

        commonHeaders = builder.build();
    }

    /**
     * Runs once from the static block. It picks the TLS material, builds the dispatcher and
     * client, and stores the builder for refreshClient.
     */
    private static void initHttpClient() {
        SSLSocketFactory factory;
        HostnameVerifier verifier;
        X509TrustManager trustManager;
        // With the commercial domain selected, the socket factory, hostname verifier and trust
        // manager all come from CertificateUtil. Otherwise the platform's default trust manager is
        // wrapped in a JavaSslHelper and the default HTTPS hostname verifier is used.
        if (DomainUtil.isCommercialSelected()) {
            // 若当前为商用域名则使用证书进行认证
            factory = CertificateUtil.getJavaSslSocketFactory(App.getAppContext());
            verifier = CertificateUtil.getJavaHostnameVerifier();
            trustManager = CertificateUtil.getX509TrustManager(App.getAppContext());
        } else {
            trustManager = getDefaultTrustManager();
            try {
                // Any exception caught below leaves factory null. The check before
                // sslSocketFactory then skips custom TLS, so the client keeps OkHttp's default
                // socket factory.
                factory = trustManager == null ? null : new JavaSslHelper(trustManager);
            } catch (NoSuchAlgorithmException exSocket) {
                factory = null;
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"initHttpClient Exception"}));
            } catch (KeyManagementException exKeyManage) {
                factory = null;
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"initHttpClient enter Exception"}));
            } catch (IllegalArgumentException illegalExcep) {
                factory = null;
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"initHttpClient error"}));
            }
            verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        }

        // Core size 0 with a SynchronousQueue. Nothing waits in the executor: a thread is started
        // per task and idle threads end after 60 seconds. The dispatcher runs at most 10 calls
        // and queues the rest, so the executor never rejects one.
        ThreadPoolExecutor executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                Util.threadFactory("restful", false));
        Dispatcher dispatcher = new Dispatcher(executorService);
        synchronized (dispatcher) {
            dispatcher.setMaxRequestsPerHost(MAXREQUESTS_PER_HOST);
            dispatcher.setMaxRequests(10);
        }
        httpClientBuilder = new OkHttpClient.Builder();
        // OkHttp takes the socket factory and trust manager as a pair, so custom TLS is set only
        // when both exist.
        if (factory != null && trustManager != null) {
            httpClientBuilder.sslSocketFactory(factory, trustManager);
        }

        if (verifier != null) {
            if (verifier == null) {
                throw new NullPointerException("hostnameVerifier == null");
            }
            httpClientBuilder.hostnameVerifier(verifier);
        }

        // These apply to every call unless TimeoutInterceptor replaces them for one request.
        httpClientBuilder.connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        httpClientBuilder.writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        httpClientBuilder.readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        // As an application interceptor it sees each request as it was built, including the
        // timeout header added by addDefaultHeaders.
        httpClientBuilder.addInterceptor(new TimeoutInterceptor());
        httpClientBuilder.dispatcher(dispatcher);
        client = httpClientBuilder.build();
    }

    /**
     * Initializing the factory with a null KeyStore loads the platform's default trusted
     * certificates. The first X509TrustManager found is returned; null is returned if there is
     * none or if the algorithm or key store fails.
     */
    private static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (NoSuchAlgorithmException exAlgorithm) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"getDefaultTrustManager error"}));
        } catch (KeyStoreException exKeyStore) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"getDefaultTrustManager error"}));
        }
        return null;
    }

    /**
     * Adds Content-Type, Authorization and a timeout header. The timeout header holds
     * connectTimeout in milliseconds as decimal text, is read by TimeoutInterceptor and also goes
     * out with the request. Example: a valid token "abc" gives "Bearer abc", while a null or
     * invalid token gives "Bearer " alone.
     */
    private static void addDefaultHeaders(Request.Builder httpRequestBuilder, int connectTimeout) {
        if (httpRequestBuilder == null) {
            return;
        }

        if (httpRequestBuilder != null) {
            String contentType = CONTENT_TYPE_VALUE + ";charset=UTF-8";
            httpRequestBuilder.addHeader(CONTENT_TYPE_KEY, contentType);
            // The token is read on each call, so a token stored after an earlier request is used
            // by the next one.
            String token = DataBaseApi.getAccessToken();

            String str;
            if (token == null) {
                str = COMMON_HEAD_AUTH;
                httpRequestBuilder.addHeader(AUTHORIZATION, str);
            } else if (CommonExtendUtil.isValidHeadValue(token)) {
                str = COMMON_HEAD_AUTH + token;
                httpRequestBuilder.addHeader(AUTHORIZATION, str);
            } else {
                str = COMMON_HEAD_AUTH;
                httpRequestBuilder.addHeader(AUTHORIZATION, str);
            }
        }
        String strConnect = String.valueOf(connectTimeout);
        httpRequestBuilder.addHeader("timeout", strConnect);
    }

    /**
     * Defaults are added first, then each caller entry with a non-empty key and value. addHeader
     * appends rather than replaces, so a caller's Content-Type becomes a second value.
     */
    private static void addHeaders(Request.Builder httpRequestBuilder, int connectTimeout,
        Map<String, String> header) {
        addDefaultHeaders(httpRequestBuilder, connectTimeout);
        if (header == null) {
            return;
        }
        for (Map.Entry<String, String> entry : header.entrySet()) {
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            String value = entry.getValue();
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }
            httpRequestBuilder.addHeader(key, value);
        }
    }

    /**
     * Builds a fresh client from the stored builder. Both clients share the same dispatcher
     * instance, so the 10-call and 5-per-host limits count calls on the old and new clients
     * together. Calls already enqueued finish on the client that started them.
     */
    public static void refreshClient() {
        if (httpClientBuilder != null) {
            client = httpClientBuilder.build();
        }
    }

    /**
     * get
     *
     * @param url url
     */
    public static void get(String url, RequestCallback2 callback) {
        // A null callback returns silently here; every later rejection is reported to the callback
        // with a code.
        if (null == callback) {
            return;
        }
        if (!App.isChinaCountry()) {
            callback.onRequestFailure(-1, "Overseas version prohibits access to the cloud");
            return;
        }

        if (!canSendRequest(url, callback)) {
            return;
        }

        // A String first argument makes logTraffic write the request form, and a null body leaves
        // the body part out.
        logTraffic(url, null);
        Request.Builder httpRequestBuilder = new Request.Builder()
            .url(url).method(GET, null);
        addDefaultHeaders(httpRequestBuilder, GET_TIMEOUT_MS);
        Request request = httpRequestBuilder.build();
        if (null == callback) {
            return;
        }
        Callback response = new RestfulCallback(request, callback);
        // RestfulCallback posts the outcome to the main handler once OkHttp finishes the call on a
        // dispatcher thread.
        client.newCall(request).enqueue(response);
    }

    /**
     * get
     *
     * @param url url
     * @param headers headers
     */
    public static void getWithHeaders(HashMap<String, String> headers, String url, RequestCallback2 callback) {
        // canSendRequest runs first, so a null callback returns false before the country check
        // would call it.
        if (!canSendRequest(url, callback)) {
            return;
        }
        if (!App.isChinaCountry()) {
            callback.onRequestFailure(-1, "Overseas version prohibits access to the cloud");
            return;
        }

        Request.Builder httpRequestBuilder = new Request.Builder()
            .url(url).method("GET", null);
        // Caller headers are appended after the defaults and the 5-second timeout header; a null
        // map sends only the defaults.
        addHeaders(httpRequestBuilder, GET_TIMEOUT_MS, headers);
        Request request = httpRequestBuilder.build();
        if (null == callback) {
            return;
        }
        Callback response = new RestfulCallback(request, callback);
        client.newCall(request).enqueue(response);
    }

    /**
     * get
     *
     * @param builder builder
     */
    public static void getModel(BaseBuilder builder, ResultCallback11<BaseEntityModel> callback) {
        // A rejection here calls onFailure directly on the caller's thread with -1.
        if (!validateBuilder(builder)) {
            callback.onFailure(-1, "get params error");
            return;
        }

        Request.Builder httpRequestBuilder = new Request.Builder()
            .url(builder.getUrl()).method(GET, null);
        Headers.Builder headersBuilder = new Headers.Builder();
        // headers() replaces everything set on the builder so far, so it must stay before the
        // addHeader calls below.
        httpRequestBuilder.headers(commonHeaders);

        // 请求id，为一次请求唯一的uuid
        String requestId = UUID.randomUUID().toString();
        // A fresh UUID is made on each call, so no two requests from this method share a request
        // id.
        httpRequestBuilder.addHeader(X_REQUESTID, requestId);

        // 设备id，使用last_id
        String lastId = DataBaseApi.getInternalStorage("last_id");
        // A missing last_id still sends the header, with an empty value.
        if (TextUtils.isEmpty(lastId)) {
            lastId = "";
        }
        httpRequestBuilder.addHeader(X_HUID, lastId);

        // 传入access_token的头部
        String token = DataBaseApi.getAccessToken();
        String authorization;
        boolean isValidHeadValue = CommonExtendUtil.isValidHeadValue(token);
        // An invalid token yields the bare "Bearer " prefix, as addDefaultHeaders does.
        if (isValidHeadValue) {
            authorization = COMMON_HEAD_AUTH + token;
        } else {
            authorization = COMMON_HEAD_AUTH;
        }
        httpRequestBuilder.addHeader(AUTHORIZATION, authorization);

        // 添加额外的自定义头部
        if (builder.getHeaders() != null) {
            // Entries with an empty key or value are skipped. Others are appended after the common
            // set, so a duplicate name sends both values.
            for (Map.Entry<String, String> entry : builder.getHeaders().entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    httpRequestBuilder.addHeader(key, value);
                }
            }
        }

        // The tag is stored under Object.class; describeRequest uses the same tag as this
        // request's log label.
        if (null != builder.getTag()) {
            httpRequestBuilder.tag(Object.class, builder.getTag());
        }
        // No timeout header is set for builder-based requests, so TimeoutInterceptor passes them
        // through with the 20-second defaults.
        Request request = httpRequestBuilder.build();
        execute(builder, request, callback);
    }

    /**
     * get simple
     *
     * @param url url
     * @param callback callback
     */
    public static void getSimple(String url, RequestCallback2 callback) {
        // Runs the same checks as getWithHeaders, but nothing goes through logTraffic and the
        // timeout header is 10 seconds.
        if (!canSendRequest(url, callback)) {

            return;
        }
        if (!App.isChinaCountry()) {
            callback.onRequestFailure(-1, "Overseas version prohibits access to the cloud");
            return;
        }

        Request.Builder httpRequestBuilder = new Request.Builder()
            .url(url).method(GET, null);
        addHeaders(httpRequestBuilder, 10 * 1000, null);
        Request request = httpRequestBuilder.build();
        if (null == callback) {
            return;
        }
        Callback response = new RestfulCallback(request, callback);
        client.newCall(request).enqueue(response);
    }

    /**
     * postJson
     *
     * @param url url
     * @param json json
     * @param callback callback
     */
    public static void postJson(String url, final Object json, RequestCallback2 callback) {
        // Rejections come in this order: a silent return for a null callback, then -1 when
        // App.isChinaCountry is false, then canSendRequest's codes, then -1 with an empty message
        // for a null payload.
        if (null == callback) {
            return;
        }

        if (!App.isChinaCountry()) {
            callback.onRequestFailure(-1, "Overseas version prohibits access to the cloud");
            return;
        }

        if (!canSendRequest(url, callback)) {
            return;
        }
        if (null == json) {
            callback.onRequestFailure(-1, "");
            return;
        }

        // fastjson serializes the payload, and the same string is both logged and sent.
        String requestBody = JSON.toJSONString(json);
        logTraffic(url, requestBody);
        Request.Builder httpRequestBuilder = new Request.Builder().url(url);
        // 200000 ms is 200 seconds, sent as the timeout header, so this POST may run ten times
        // longer than the client default.
        addDefaultHeaders(httpRequestBuilder, 200000);
        // The body carries its own media type with charset UTF-8, in addition to the Content-Type
        // header added above.
        httpRequestBuilder.method(POST, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
            requestBody));
        Request request = httpRequestBuilder.build();
        if (null == callback) {
            return;
        }
        Callback response = new RestfulCallback(request, callback);
        client.newCall(request).enqueue(response);
    }

    /**
     * post
     *
     * @param basebuilder basebuilder
     */
    public static void postModel(BaseBuilder basebuilder, ResultCallback11<BaseEntityModel> callback) {
        // A validateBuilder failure and an empty request stream are both reported as -1 through
        // onFailure, with different messages.
        if (!validateBuilder(basebuilder)) {
            callback.onFailure(-1, "post params error");
            return;
        }

        String requestBody = basebuilder.makeRequestStream();
        if (TextUtils.isEmpty(requestBody)) {
            callback.onFailure(-1, "post params body is null");
            return;
        }

        Request.Builder httpRequestBuilder = new Request.Builder()
            .url(basebuilder.getUrl());
        Headers.Builder headersBuilder = new Headers.Builder();
        httpRequestBuilder.headers(commonHeaders);

        // 请求id，为一次请求唯一的uuid
        String requestId = UUID.randomUUID().toString();
        httpRequestBuilder.addHeader(X_REQUESTID, requestId);

        // 设备id，使用last_id
        String lastId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(lastId)) {
            lastId = "";
        }
        httpRequestBuilder.addHeader(X_HUID, lastId);

        // 传入access_token的头部
        String token = DataBaseApi.getAccessToken();
        String authorization;
        boolean isValidHeadValue = CommonExtendUtil.isValidHeadValue(token);
        if (isValidHeadValue) {
            authorization = COMMON_HEAD_AUTH + token;
        } else {
            authorization = COMMON_HEAD_AUTH;
        }
        httpRequestBuilder.addHeader(AUTHORIZATION, authorization);

        // 添加额外的自定义头部
        if (basebuilder.getHeaders() != null) {
            for (Map.Entry<String, String> entry : basebuilder.getHeaders().entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    httpRequestBuilder.addHeader(key, value);
                }
            }
        }

        if (null != basebuilder.getTag()) {
            httpRequestBuilder.tag(Object.class, basebuilder.getTag());
        }
        // FormBody.create is RequestBody's static create called through the subclass, so the
        // payload is sent as raw JSON text, not form-encoded.
        httpRequestBuilder.method(POST, FormBody.create(MediaType.parse("application/json"), requestBody));
        Request request = httpRequestBuilder.build();
        execute(basebuilder, request, callback);
    }

    /**
     * put
     *
     * @param url url
     * @param json json
     * @param callback callback
     */
    public static void putJson(String url, final Object json, RequestCallback2 callback) {
        // Follows the same flow as postJson, with the same 200-second timeout header and method
        // PUT.
        if (!App.isChinaCountry()) {
            callback.onRequestFailure(-1, "Overseas version prohibits access to the cloud");
            return;
        }

        if (!canSendRequest(url, callback)) {
            return;
        }
        if (null == json) {
            callback.onRequestFailure(-1, "");
            return;
        }

        String requestBody = JSON.toJSONString(json);
        logTraffic(url, requestBody);
        Request.Builder httpRequestBuilder = new Request.Builder().url(url);
        addDefaultHeaders(httpRequestBuilder, 200000);
        httpRequestBuilder.method(PUT, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
            requestBody));
        Request request = httpRequestBuilder.build();
        Callback response = new RestfulCallback(request, callback);
        client.newCall(request).enqueue(response);
    }

    /**
     * delete
     *
     * @param url url
     * @param callback callback
     */
    public static void delete(String url, RequestCallback2 callback) {
        if (!canSendRequest(url, callback)) {
            return;
        }
        if (!App.isChinaCountry()) {
            callback.onRequestFailure(-1, "Overseas version prohibits access to the cloud");
            return;
        }

        // Util.EMPTY_REQUEST gives the DELETE a zero-length body.
        Request.Builder httpRequestBuilder = new Request.Builder()
            .url(url).method(DELETE, Util.EMPTY_REQUEST);
        // The timeout header is 10 seconds, the same as in getSimple.
        addHeaders(httpRequestBuilder, 10 * 1000, null);
        Request request = httpRequestBuilder.build();
        if (null == callback) {
            return;
        }
        Callback response = new RestfulCallback(request, callback);
        client.newCall(request).enqueue(response);

    }

    /**
     * deleteModel
     *
     * @param baseBuilder baseBuilder
     * @param callback callback
     */
    public static void deleteModel(BaseBuilder baseBuilder, ResultCallback11<BaseEntityModel> callback) {
        // Unlike postModel, an empty request stream is allowed and turns into an empty DELETE
        // body.
        if (!validateBuilder(baseBuilder)) {
            callback.onFailure(-1, "del params error");
            return;
        }

        String requestBody = baseBuilder.makeRequestStream();
        Request.Builder httpRequestBuilder = new Request.Builder().url(baseBuilder.getUrl());

        if (TextUtils.isEmpty(requestBody)) {
            httpRequestBuilder.method(DELETE, Util.EMPTY_REQUEST);
        } else {
            httpRequestBuilder.method(DELETE, FormBody.create(MediaType.parse("application/json"),
                requestBody));
        }
        Headers.Builder headersBuilder = new Headers.Builder();
        // headers() replaces only the headers, so the method and body chosen above survive.
        httpRequestBuilder.headers(commonHeaders);
        // 请求id，为一次请求唯一的uuid
        String requestId = UUID.randomUUID().toString();
        httpRequestBuilder.addHeader(X_REQUESTID, requestId);

        // 设备id，使用last_id
        String lastId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(lastId)) {
            lastId = "";
        }
        httpRequestBuilder.addHeader(X_HUID, lastId);

        // 传入access_token的头部
        String token = DataBaseApi.getAccessToken();
        String authorization;
        boolean isValidHeadValue = CommonExtendUtil.isValidHeadValue(token);
        if (isValidHeadValue) {
            authorization = COMMON_HEAD_AUTH + token;
        } else {
            authorization = COMMON_HEAD_AUTH;
        }
        httpRequestBuilder.addHeader(AUTHORIZATION, authorization);

        // 添加额外的自定义头部
        if (baseBuilder.getHeaders() != null) {
            for (Map.Entry<String, String> entry : baseBuilder.getHeaders().entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    httpRequestBuilder.addHeader(key, value);
                }
            }
        }
        if (null != baseBuilder.getTag()) {
            httpRequestBuilder.tag(Object.class, baseBuilder.getTag());
        }

        Request request = httpRequestBuilder.build();
        execute(baseBuilder, request, callback);
    }

    /**
     * Logs the start with describeRequest's label, enqueues the call and turns its outcome into a
     * main-thread callback. Every caller has already passed validateBuilder, so the null check
     * does not trigger from them.
     */
    private static void execute(BaseBuilder baseBuilder, Request request,
            final ResultCallback11<BaseEntityModel> callback) {
        if (baseBuilder == null) {
            return;
        }
        final Object requestTag = describeRequest(baseBuilder);
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"start ", request.method(), " request:",
            requestTag}));
        final BaseBuilder builder = baseBuilder;
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException ex) {
                // A cancelled call is only logged, and the callback hears nothing.
                if (call != null && call.isCanceled()) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(
                            new Object[] {requestTag, " request canceled"}));
                    return;
                }
                // The exception's detail is dropped; the callback always gets -2 with this fixed
                // text.
                String excep = "doRequestException";
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[] {requestTag,
                    " request, failed:", excep}));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFailure(-2, excep);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // CHECKSTYLE:OFF
                if (call.isCanceled()) {
                    // The response is closed so that its connection is released even though the
                    // cancelled call is not processed.
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] { requestTag,
                        " request canceled" }));
                    Util.closeQuietly(response);
                    return;
                }
                int errorCode = -1;
                String body = "";
                if (null != response) {
                    errorCode = response.code();
                    if (null != response.body()) {
                        try {
                            body = response.body().string();
                        } catch (IOException e) {
                            // Unlike RestfulCallback, this treats a body read failure as something
                            // other than a transport error: processing continues with an empty
                            // body and the HTTP status.
                            body = "";
                            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[] {
                                "parse response exception" }));
                        }
                    }
                }

                BaseEntityModel entityModel;
                // Any status other than 200, including other 2xx codes, takes the error path. The
                // HTTP status is then replaced by the body's integer error_code, or by a new
                // BaseEntityModel's own errorCode if there is none. Example: status 401 with body
                // {"error_code":1001} reaches the callback as 1001 with a new model.
                if (errorCode != HttpURLConnection.HTTP_OK) {
                    entityModel = new BaseEntityModel();
                    JSONObject jsonObject = JsonUtil4.parseObject(body);
                    if (null != jsonObject && jsonObject.containsKey("error_code")) {
                        Object objError = jsonObject.get("error_code");
                        // A value that fastjson did not read as Integer, such as a quoted number,
                        // is ignored.
                        if (objError instanceof Integer) {
                            entityModel.errorCode = (Integer) objError;
                        }
                    }
                    errorCode = entityModel.errorCode;
                } else {
                    // On 200 the builder parses the body, and the callback receives 200 with that
                    // model.
                    entityModel = builder.makeResponseEntity(body);
                }

                // The body is logged only in debug builds; release logs keep the code and an empty
                // string.
                if (BuildUtils.isDebug(App.getAppContext())) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] { requestTag, " request, " +
                        "response:", errorCode, body }));
                } else {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] { requestTag, " request, " +
                        "response:", errorCode, "" }));
                }

                if (null != callback) {
                    // Error and success replies both arrive through onSuccess, and the code tells
                    // them apart.
                    mainHandler.post(new SuccessRunnable(callback, errorCode, entityModel));
                }

                // CHECKSTYLE:ON
            }
        });

    }

    /**
     * Returns the builder's tag when it is set. Otherwise it returns the URL, shown in full in
     * debug builds and reduced to its path and then starred in release.
     */
    private static Object describeRequest(BaseBuilder builder) {
        Object tag = builder.getTag();
        if (null == tag) {
            String url = builder.getUrl();
            if (!BuildUtils.isDebug(App.getAppContext())) {
                // in release only print the url path, masked by stars
                url = CommonLibUtil.getUrlPath(url);
                url = CommonLibUtil.formatStringByStar(url);
            }
            tag = url;
        }

        return tag;
    }

    /**
     * Checks run in order. A null callback returns false without a call, an invalid URL reports -1
     * and no network reports -3; only a request passing all three is sent.
     */
    private static boolean canSendRequest(String url, RequestCallback2 callback) {
        if (callback == null) {
            return false;
        }

        if (!CommonLibUtil.isValidateUrl(url)) {
            callback.onRequestFailure(-1, "");
            return false;
        }

        if (!WifiConnectUtils.isNetworkConnected(App.getAppContext())) {
            callback.onRequestFailure(-3, "");
            return false;
        }
        return true;
    }

    /**
     * A String first argument logs "request: url = ...", and anything else logs the result form.
     * Example: logTraffic(-2, "doRequestException") writes "result: errCode = -2; body =
     * doRequestException" through logInfoRedacted. A null first argument logs nothing.
     */
    static void logTraffic(Object urlOrErrorCode, Object body) {
        if (null == urlOrErrorCode) {
            return;
        }
        StringBuilder builder = new StringBuilder(TRAFFIC_LOG_FMT_SIZE);
        if (urlOrErrorCode instanceof String) {
            builder.append("request: url = ");
        } else {
            builder.append("result: errCode = ");
        }
        builder.append(urlOrErrorCode);
        builder.append(";");
        if (null != body) {
            builder.append(" body = ");
            builder.append(body);
        }
        FileLogger.logInfoRedacted(TAG, builder.toString());
    }

    /**
     * The network test runs first, so being offline is reported even when the builder is null.
     * Callers report every false result as -1.
     */
    private static boolean validateBuilder(BaseBuilder baseBuilder) {
        if (!WifiConnectUtils.isNetworkConnected(App.getAppContext())) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"network is error"}));
            return false;
        }

        if (baseBuilder == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"basebuilder is null"}));
            return false;
        }

        if (!CommonLibUtil.isValidateUrl(baseBuilder.getUrl())) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"url is error"}));
            return false;
        }

        return true;
    }

    /**
     * 第三方接口的post请求，不做任何传入头部的处理，直接将传入的Header进行赋值。同时通过
     * 传入的Header中是否含有Content-Type决定生成何种RequestBody
     *
     * @param basebuilder basebuilder
     * @param callback callback
     */
    public static void postThirdParty(BaseBuilder basebuilder, ResultCallback11<BaseEntityModel> callback) {
        // 基本参数校验
        if (!validateBuilder(basebuilder)) {
            callback.onFailure(-1, "thirdpart post params error");
            return;
        }
        // An empty stream stops the call before any header is built.
        String requestBody = basebuilder.makeRequestStream();
        if (TextUtils.isEmpty(requestBody)) {
            callback.onFailure(-1, "thirdpart post params body is null");
            return;
        }

        // 额外的自定义头部加进去
        String contentType = null;
        // Unlike the other builder-based methods, this adds no common headers, request id, device
        // id, Authorization or timeout header, so only the builder's own headers are sent.
        Request.Builder httpRequestBuilder = new Request.Builder().url(basebuilder.getUrl());
        if (basebuilder.getHeaders() != null) {
            for (Map.Entry<String, String> entry : basebuilder.getHeaders().entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    httpRequestBuilder.addHeader(key, value);
                    // The name is matched case-insensitively; if several keys match, the last one
                    // iterated wins.
                    if (entry.getKey().equalsIgnoreCase(CONTENT_TYPE_KEY)) {
                        contentType = entry.getValue();
                    }
                }
            }
        }

        // With no Content-Type given, JSON is assumed and the header is added so the server sees
        // it.
        if (TextUtils.isEmpty(contentType)) {
            contentType = CONTENT_TYPE_VALUE;
            httpRequestBuilder.addHeader(CONTENT_TYPE_KEY, CONTENT_TYPE_VALUE);
        }

        RequestBody body;

        // The prefix test is case-sensitive. Example: "application/json;charset=UTF-8" sends the
        // text as it is, while "application/x-www-form-urlencoded" rebuilds it as form fields.
        if (!contentType.startsWith(CONTENT_TYPE_VALUE)) {
            // 若contentType不是以json为开头的需要组成formbody去传参，此时body传入的参数需要是map类型的键值对方可解析
            FormBody.Builder formBuilder = new FormBody.Builder();
            // The request text has to be a JSON object of string values, and StringMapType gives
            // fastjson that target type. A null result sends an empty form.
            Map<String, String> map = JSON.parseObject(requestBody, new StringMapType());
            if (map == null) {
                body = formBuilder.build();
            } else {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        if (key == null) {
                            throw new NullPointerException("name == null");
                        }
                        if (value == null) {
                            throw new NullPointerException("value == null");
                        }
                        // Names and values are percent-encoded in the form builder's charset.
                        formBuilder.add(key, value);
                    }
                }
                body = formBuilder.build();
            }
        } else {
            // The raw text is sent with the caller's Content-Type as its media type.
            body = FormBody.create(MediaType.parse(contentType), requestBody);
        }
        httpRequestBuilder.method(POST, body);

        if (null != basebuilder.getTag()) {
            httpRequestBuilder.tag(Object.class, basebuilder.getTag());
        }
        Request request = httpRequestBuilder.build();
        execute(basebuilder, request, callback);
    }

    /**
     * Reads the "timeout" header as milliseconds. When it parses to a nonzero number, that value
     * becomes the connect, read and write timeout for that call only. Example: "5000" gives 5
     * seconds each, while a missing, unparsable or zero value leaves the client defaults.
     */
    static final class TimeoutInterceptor implements Interceptor {
        private TimeoutInterceptor() {
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            if (chain == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"chain is null"}));
                return new Response.Builder().build();
            }
            Request request = chain.request();
            if (request == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"intercept request is null"}));
                return new Response.Builder().build();
            }
            // Zero means no override, and the value stays zero when parsing fails.
            int timeout = 0;
            Headers headers = request.headers();
            if (headers != null) {
                if (TextUtils.isEmpty(headers.get("timeout"))) {
                    return chain.proceed(request);
                }

                try {
                    timeout = Integer.parseInt(headers.get("timeout"));
                } catch (NumberFormatException e) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[] {"set timeout err"}));
                }

                if (timeout != 0) {
                    return chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                        .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                        .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
                        .proceed(request);
                }

            }
            return chain.proceed(request);
        }
    }
}
