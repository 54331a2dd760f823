/*
 * Builds and sends the speaker-cloud HTTP calls: session, register code, audio detail, music list
 * sync, music details and song lookup. All of them share one OkHttpClient that is built lazily and
 * sent asynchronously, and results reach a ResponseHandler callback. Each public entry point
 * checks its inputs, calls initClient, builds a URL from a configured host plus a port and path,
 * adds headers, and passes the request to get, which enqueues it. Calls that need the cloud-side
 * speaker id first look in sXinDeviceIdMap; on a miss they POST to the deviceids session endpoint,
 * cache the id parsed from the reply, then send the original request from that callback. Input
 * checks that fail only log and return, so the handler is not called in that case, while transport
 * failures reach it as code -2.
 */
package com.huawei.smarthome.common.entity.utils;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.BaseUtil;
import cafebabe.CertificateUtil2;
import cafebabe.DeviceUtils3;
import cafebabe.JsonUtil;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.RequestFactory2;
import cafebabe.ResponseHandler;
import cafebabe.UriUtils;
import cafebabe.VersionUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SpeakerCloudHttp {
    private static final String API_KEY = "apiKey";

    private static final String API_MUSIC_INFO_WITH_LYRIC = "MusicInfoWithLyric";

    private static final String API_SYSTEM_PLAY_LIST = "SysPlayList";

    private static final String APPLICATION_JSON = "application/json";

    private static final String AUDIO_URL_PRE = "/v2/hivoice/app/audio-content-operation-service/service/getAudioDetailInfo?";

    private static final String CONTENT_TYPE_VALUE = "application/json;charset=UTF-8";

    private static final int DEFAULT_MAX_CAPACITY = 10;

    private static final int DEFAULT_MIN_CAPACITY = 1;

    /**
     * Twenty seconds in milliseconds, used for both the read and connect timeouts in
     * initHttpClient and compared against the built client's read timeout there.
     */
    private static final int DEFAULT_TIME_OUT = 20 * 1000;

    private static final String IOT_DEVICE_ID = "ioTDeviceId";

    private static final String IOT_DEVICE_IDS = "ioTDeviceIDs";

    private static final String POST = "POST";

    private static final String PRODUCT_ID = "prodID";

    private static final String SERVICE_DEVICE_PORT = ":443";

    private static final String SERVICE_PORT = ":8443";

    private static final String SPEAKER_CLOUD_CLIENT_OK_HTTP_DISPATCHER = "SpeakerCloudClient OkHttp Dispatcher";

    private static final String STRING_AUTHORIZATION = "Authorization";

    private static final String STRING_AUTH_CODE = "authCode";

    private static final String STRING_BEARER = "Bearer ";

    private static final String STRING_CLIENT_TYPE = "clientType";

    private static final String STRING_CONTENT_TYPE = "Content-Type";

    private static final String STRING_DEFAULT_DISTRIBUTION_NETWORK_VERSION = "00";

    private static final String STRING_DEVICE_ID = "deviceId";

    private static final String STRING_PHONE_ID = "phoneId";

    private static final String STRING_PRODUCT_ID = "productId";

    private static final String STRING_PROPERTY = "property";

    private static final String STRING_ROLE = "role";

    private static final String STRING_SMART_HOME_ANDROID = "smarthome_android";

    private static final String STRING_SMART_HOME_DEVICE_ID = "smartHomeDeviceId";

    private static final String STRING_TOKEN = "token";

    private static final String STRING_TYPE = "type";

    private static final String STRING_USER_AGENT = "User-Agent";

    private static final String STRING_VERSION = "version";

    private static final String STRING_WIFI = "WiFi";

    private static final String STRING_X_BEARER = "x-bearer";

    private static final String STRING_X_CLIENT_VERSION = "x-client-version";

    private static final String STRING_X_DEVICE_ID = "x-deviceId";

    private static final String STRING_X_UID = "x-uid";

    private static final String TAG = SpeakerCloudHttp.class.getSimpleName();

    private static final String TEXT_PLAIN_UTF = "text/plain;charset=UTF-8";

    private static final String URL_MUSIC_LIST_SYNC = "/v2/hivoice/app/music/list/sync";

    private static final String URL_REGISTER_CODE_SUF = "/v3/hivoice/app/sessions";

    private static final String URL_SESSION_DEVICE_ID = "/v2/hivoice/app/sessions/deviceids";

    private static final String URL_SESSION_SUF = "/v2/hivoice/app/sessions";

    private static final String URL_SONG_CODE = "/music-metacontent-service/v1/service/song/detail/bysongcode";

    /**
     * Guards the size check, clear and put in addDeviceIdSuccess so that the clear and the insert
     * happen as one step with respect to other inserts; reads elsewhere do not take this lock.
     */
    private static final Object XIN_DEVICE_ID_DATA_LOCK = new Object();

    /**
     * Shared by initClient and get, so a request is never enqueued while the client is being built
     * and two first callers cannot both build one.
     */
    private static final Object LOCK = new Object();

    /**
     * Recreated by every initHttpClient run; it is kept only as the source of sClient.
     */
    private static OkHttpClient.Builder sClientBuilder = null;

    /**
     * Null until the first initClient; get dereferences it, so every path must call initClient
     * before reaching get.
     */
    private static volatile OkHttpClient sClient = null;

    /**
     * Maps the smart-home device id passed by callers to the speaker device id returned by the
     * deviceids endpoint. The map is cleared when it already holds more than 10 entries at insert
     * time, so it holds at most 11: at size 10 the put makes 11, and at size 11 the map is cleared
     * and the put makes 1.
     */
    private static ConcurrentHashMap<String, String> sXinDeviceIdMap = new ConcurrentHashMap<>(1);

    /**
     * Only static members are used, so the class is not instantiated.
     */
    private SpeakerCloudHttp() {
    }

    /**
     * 进行 HttpClient 初始化
     */
    private static void initClient() {
        // The null check sits inside the lock so that concurrent first callers build a single
        // client; every later call just takes the lock and skips the build.
        synchronized (LOCK) {
            if (sClient == null) {
                Object[] objArr = {"init client."};
                Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
                Logger.writeLogFile(TAG, objArr);
                initHttpClient();
            }
        }
    }

    /**
     * 初始化 OkHttpClient，配置 SSL、主机名校验及超时时间
     */
    private static void initHttpClient() {
        // A fresh builder is made on each run, so settings from any earlier builder do not carry
        // over.
        sClientBuilder = new OkHttpClient.Builder();
        // The dispatcher comes from RequestFactory2.create with a label, and it controls the
        // threads on which enqueued calls and their callbacks run.
        sClientBuilder.dispatcher(RequestFactory2.create(SPEAKER_CLOUD_CLIENT_OK_HTTP_DISPATCHER));
        SSLSocketFactory sSLSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager trustManager = CertificateUtil2.getTrustManager();
        // A custom TLS setup is applied only when both the socket factory and the trust manager
        // are available; if either is null, OkHttp's default TLS settings stay in place.
        if (sSLSocketFactory != null && trustManager != null) {
            sClientBuilder.sslSocketFactory(sSLSocketFactory, trustManager);
            Object[] objArr = {"ssl finish"};
            Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(TAG, objArr);
        }
        // The hostname verifier is replaced only when CertificateUtil2 supplies one; otherwise the
        // builder keeps its default.
        HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
        if (hostnameVerifier != null) {
            OkHttpClient.Builder httpClientBuilder = sClientBuilder;
            if (hostnameVerifier == null) {
                throw new NullPointerException("hostnameVerifier == null");
            }
            httpClientBuilder.hostnameVerifier(hostnameVerifier);
        }
        // This builds when no client exists yet, or rebuilds when the existing client's read
        // timeout is not 20 000 ms. Both timeouts are set just before build, so the resulting
        // client carries the 20-second values.
        if (sClient == null || sClient != null && sClient.readTimeoutMillis() != DEFAULT_TIME_OUT) {
            sClientBuilder.readTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
            sClientBuilder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
            sClient = sClientBuilder.build();
        }
    }

    /**
     * 系统歌单信息同步接口
     *
     * @param deviceId        smartHomeDeviceId
     * @param jsonString      POST请求中的body文本
     * @param responseHandler 结果回调
     */
    public static void syncMusicPlayList(String deviceId, String jsonString, ResponseHandler responseHandler) {
        Object[] objArr = {"syncMusicPlayList"};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
        // An empty JSON string passes this check, because only null is rejected; on rejection the
        // handler is never called.
        if (TextUtils.isEmpty(deviceId) || jsonString == null || responseHandler == null) {
            Logger.printLog(true, TAG, "deviceId is invalid, or input is invalid, callback is null.");
            return;
        }
        // The client must exist before the cache or fetch path reaches get.
        initClient();
        StringBuilder sb = new StringBuilder();
        sb.append(getUrlSessionPre());
        sb.append(URL_MUSIC_LIST_SYNC);
        // A URL that UriUtils.checkUri rejects ends the call silently, without calling the
        // handler.
        if (!UriUtils.checkUri(sb.toString())) {
            return;
        }
        Request.Builder httpRequestBuilder = new Request.Builder().url(sb.toString());
        addHeaderRequestSyncList(httpRequestBuilder);
        // The caller's JSON string is sent as a text/plain UTF-8 body; the same RequestBody is
        // handed to either the cached or the fetch path.
        RequestBody create = RequestBody.create(MediaType.parse(TEXT_PLAIN_UTF), jsonString);
        // If a cached speaker id exists, the request goes out at once and true is returned;
        // otherwise the speaker id is fetched first and the request is sent from that reply's
        // callback.
        if (requestWithLocalXinDeviceIdPost(deviceId, responseHandler, httpRequestBuilder, create)) {
            return;
        }
        requestWithXinDeviceIdPost(deviceId, responseHandler, httpRequestBuilder, create);
    }

    /**
     * 系统歌单同步请求的 Header 头进行封装添加
     *
     * @param httpRequestBuilder Request.Builder
     */
    private static void addHeaderRequestSyncList(Request.Builder httpRequestBuilder) {
        // The apiKey header value selects the system playlist operation on the shared sync
        // endpoint; getMusicDetailsForSpeaker differs only in this value.
        httpRequestBuilder.addHeader(API_KEY, API_SYSTEM_PLAY_LIST);
        // The phoneId header here carries the stored "last_id" value rather than
        // DeviceUtils3.getPhoneId. A null value becomes an empty string, because OkHttp rejects
        // null header values.
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        if (internalStorage == null) {
            internalStorage = "";
        }
        httpRequestBuilder.addHeader(STRING_PHONE_ID, internalStorage);
        String accessToken = DataBaseApi.getAccessToken();
        // A token "abc" yields "Bearer abc"; with no token the header is still sent as "Bearer "
        // alone, so the request goes out unauthenticated rather than being dropped.
        if (!TextUtils.isEmpty(accessToken)) {
            String bearer = STRING_BEARER + accessToken;
            httpRequestBuilder.addHeader(STRING_AUTHORIZATION, bearer);
            return;
        }
        Logger.printLog(true, TAG, "accessToken is empty");
        httpRequestBuilder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
    }

    /**
     * 播放音乐控制信息查询接口
     *
     * @param deviceId   deviceId
     * @param prodId     产品ID
     * @param role       role
     * @param jsonObject 含 type 与 token 的 jsonObject
     * @param handler    结果回调
     */
    public static void getAudioDetailInfo(String deviceId, String prodId, String role, JSONObject jsonObject,
            ResponseHandler handler) {
        // Everything runs inside this try so that any Throwable from the reflective logging call
        // can leave as an unchecked throw through sneakyThrow.
        try {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"getAudioDetailInfo"}, "|"));
            // A missing id, product id or role logs and returns without calling the handler.
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(prodId) || TextUtils.isEmpty(role)) {
                Logger.printLog(true, TAG, "deviceId is invalid, or prodId is invalid, or role is invalid.");
                return;
            }
            if (handler == null || jsonObject == null) {
                Logger.printLog(true, TAG, "callback is null, or input is null");
                return;
            }
            // Both type and token must be present and non-null, and they are checked in that
            // order; each failure logs its own message and returns.
            if (jsonObject.containsKey(STRING_TYPE) && jsonObject.getString(STRING_TYPE) != null) {
                if (jsonObject.containsKey(STRING_TOKEN) && jsonObject.getString(STRING_TOKEN) != null) {
                    initClient();
                    String string = jsonObject.getString(STRING_TYPE);
                    String string2 = jsonObject.getString(STRING_TOKEN);
                    String str = TAG;
                    Object[] objArr = new Object[4];
                    objArr[0] = "token=";
                    Object fuzzyToken;
                    try {
                        // This calls the static fuzzyData(String) method on the class returned by
                        // ClassResolver.resolve. The returned value is what gets logged in place
                        // of the raw token.
                        fuzzyToken = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, new Object[]{string2});
                    } catch (Throwable e) {
                        // A reflective invoke wraps an exception thrown by the target, so the
                        // cause is rethrown when present and callers see the target's own
                        // exception; otherwise the reflective error itself is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    objArr[1] = fuzzyToken;
                    objArr[2] = ", type=";
                    objArr[3] = string;
                    Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
                    StringBuilder sb = new StringBuilder();
                    sb.append(getUrlSessionPre());
                    sb.append(AUDIO_URL_PRE);
                    sb.append("token=");
                    sb.append(string2);
                    sb.append("&type=");
                    sb.append(string);
                    if (UriUtils.checkUri(sb.toString())) {
                        Request.Builder httpRequestBuilder = new Request.Builder().url(sb.toString());
                        // Authentication, device and client headers are added before the cloud
                        // speaker id, which the cached or fetch path appends next as the deviceId
                        // header.
                        addHeaderRequestAudio(prodId, role, httpRequestBuilder);
                        if (requestWithLocalXinDeviceId(deviceId, handler, httpRequestBuilder)) {
                            return;
                        }
                        requestWithXinDeviceId(deviceId, handler, httpRequestBuilder);
                    }
                    return;
                }
                Logger.printLog(true, TAG, "input does not contain STRING_TOKEN, or STRING_TOKEN is null.");
                return;
            }
            Logger.printLog(true, TAG, "input does not contain STRING_TYPE, or STRING_TYPE is null.");
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * 使用本地缓存的 deviceId 发送 GET 请求
     *
     * @param deviceId           deviceId
     * @param reponseHandler     回调
     * @param httpRequestBuilder Request.Builder
     * @return true 已发送请求；false 本地无缓存
     */
    private static boolean requestWithLocalXinDeviceId(String deviceId, ResponseHandler reponseHandler,
            Request.Builder httpRequestBuilder) {
        // The entry can vanish between containsKey and get if a concurrent insert clears the map,
        // hence the null check; in that case false is returned and the caller falls back to
        // fetching.
        if (!sXinDeviceIdMap.isEmpty() && sXinDeviceIdMap.containsKey(deviceId)) {
            String str = sXinDeviceIdMap.get(deviceId);
            if (str != null) {
                // The cloud speaker id goes in the "deviceId" header for this path; the song-code
                // path uses "x-deviceId" instead.
                httpRequestBuilder.addHeader(STRING_DEVICE_ID, str);
                Request.Builder getBuilder = httpRequestBuilder.method("GET", null);
                get(getBuilder.build(), reponseHandler);
                return true;
            }
        }
        return false;
    }

    /**
     * 先获取 deviceId，再发送 GET 请求
     *
     * @param deviceId           deviceId
     * @param reponseHandler     回调
     * @param httpRequestBuilder Request.Builder
     */
    private static void requestWithXinDeviceId(String deviceId, ResponseHandler reponseHandler,
            Request.Builder httpRequestBuilder) {
        // The call returns at once. The builder captured here is completed and sent later on a
        // dispatcher thread, once the deviceids reply arrives.
        getSpeakerDeviceId(deviceId, new ResponseHandler() {
            /**
             * 获取 deviceId 后，将其维护到 HashMap 中，并发送请求
             *
             * @param code 回复码
             * @param header 回复
             * @param response 回复体
             */
            @Override
            public final void response(int code, Headers header, String response) {
                // If the reply holds no usable id, the chain stops here and the caller's handler
                // is never called.
                if (!SpeakerCloudHttp.addDeviceIdSuccess(deviceId, response)) {
                    Logger.printLog(true, SpeakerCloudHttp.TAG, "No xDeviceId was obtained.");
                    return;
                }
                // The id is read back from the cache that addDeviceIdSuccess just filled rather
                // than parsed again. It can be null if another insert cleared the map in between,
                // and then nothing is sent.
                String str = SpeakerCloudHttp.sXinDeviceIdMap.get(deviceId);
                if (str != null) {
                    httpRequestBuilder.addHeader(SpeakerCloudHttp.STRING_DEVICE_ID, str);
                    Request.Builder getBuilder = httpRequestBuilder.method("GET", null);
                    SpeakerCloudHttp.get(getBuilder.build(), reponseHandler);
                }
            }
        });
    }

    /**
     * 使用本地缓存的 deviceId 发送 POST 请求
     *
     * @param deviceId           deviceId
     * @param reponseHandler     回调
     * @param httpRequestBuilder Request.Builder
     * @param requestBody        请求体
     * @return true 已发送请求；false 本地无缓存
     */
    private static boolean requestWithLocalXinDeviceIdPost(String deviceId, ResponseHandler reponseHandler,
            Request.Builder httpRequestBuilder, RequestBody requestBody) {
        // This follows the same cache rule as requestWithLocalXinDeviceId but attaches the
        // caller's body and uses POST.
        if (!sXinDeviceIdMap.isEmpty() && sXinDeviceIdMap.containsKey(deviceId)) {
            String str = sXinDeviceIdMap.get(deviceId);
            if (str != null) {
                httpRequestBuilder.addHeader(STRING_DEVICE_ID, str);
                // The request is sent through the same get helper as the GET requests, which
                // handles any method; the name does not restrict it to GET.
                Request.Builder postBuilder = httpRequestBuilder.method(POST, requestBody);
                get(postBuilder.build(), reponseHandler);
                return true;
            }
        }
        return false;
    }

    /**
     * 先获取 deviceId，再发送 POST 请求
     *
     * @param deviceId           deviceId
     * @param reponseHandler     回调
     * @param httpRequestBuilder Request.Builder
     * @param requestBody        请求体
     */
    private static void requestWithXinDeviceIdPost(String deviceId, ResponseHandler reponseHandler,
            Request.Builder httpRequestBuilder, RequestBody requestBody) {
        // This follows the same fetch-then-send chain as requestWithXinDeviceId, but the pending
        // request is a POST carrying the given body.
        getSpeakerDeviceId(deviceId, new ResponseHandler() {
            @Override
            public final void response(int code, Headers header, String response) {
                if (!SpeakerCloudHttp.addDeviceIdSuccess(deviceId, response)) {
                    Logger.printLog(true, SpeakerCloudHttp.TAG, "No xDeviceId was obtained.");
                    return;
                }
                String str = SpeakerCloudHttp.sXinDeviceIdMap.get(deviceId);
                if (str != null) {
                    httpRequestBuilder.addHeader(SpeakerCloudHttp.STRING_DEVICE_ID, str);
                    // An IllegalArgumentException while setting the method or body is only logged,
                    // and the handler is not called.
                    try {
                        Request.Builder postBuilder = httpRequestBuilder.method(SpeakerCloudHttp.POST, requestBody);
                        SpeakerCloudHttp.get(postBuilder.build(), reponseHandler);
                        return;
                    } catch (IllegalArgumentException e) {
                        Logger.error(SpeakerCloudHttp.TAG, "data is illegal");
                    }
                }
            }
        });
    }

    /**
     * session 服务体的 Header 头进行封装添加
     *
     * @param prodId             prodId
     * @param role               role
     * @param httpRequestBuilder Request.Builder
     */
    private static void addHeaderRequestAudio(String prodId, String role, Request.Builder httpRequestBuilder) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"addHeaderRequestAudio"}, "|"));
        // The User-Agent header is built from the device model, brand and OS release by
        // getUserAgent.
        String userAgent = getUserAgent();
        httpRequestBuilder.addHeader(STRING_USER_AGENT, userAgent);
        String accessToken = DataBaseApi.getAccessToken();
        // A non-empty stored token becomes "Bearer <token>"; otherwise "Bearer " alone is sent.
        if (!TextUtils.isEmpty(accessToken)) {
            String bearer = STRING_BEARER + accessToken;
            httpRequestBuilder.addHeader(STRING_AUTHORIZATION, bearer);
        } else {
            Logger.printLog(true, TAG, "accessToken is empty");
            httpRequestBuilder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
        }
        // A JSON Content-Type is added even though this request is later sent as a GET without a
        // body.
        httpRequestBuilder.addHeader(STRING_CONTENT_TYPE, APPLICATION_JSON);
        // Unlike the sync headers, phoneId here comes from DeviceUtils3.getPhoneId, and the stored
        // "last_id" goes to x-uid instead.
        String phoneId = DeviceUtils3.getPhoneId();
        httpRequestBuilder.addHeader(STRING_PHONE_ID, phoneId);
        // The x-bearer header is always the fixed value "WiFi" and is not derived from the current
        // network.
        httpRequestBuilder.addHeader(STRING_X_BEARER, STRING_WIFI);
        String versionName = VersionUtils.getInstance().getVersionName(BaseUtil.getAppContext());
        httpRequestBuilder.addHeader(STRING_X_CLIENT_VERSION, versionName);
        // The role and prodID headers are passed through from the caller, which has already
        // rejected empty values.
        httpRequestBuilder.addHeader(STRING_ROLE, role);
        httpRequestBuilder.addHeader(PRODUCT_ID, prodId);
        // A null stored value becomes an empty x-uid header.
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        if (internalStorage == null) {
            internalStorage = "";
        }
        httpRequestBuilder.addHeader(STRING_X_UID, internalStorage);
    }

    /**
     * 根据歌曲编码查询音乐信息
     *
     * @param deviceId      deviceId
     * @param authorization Authorization
     * @param code          歌曲编码
     * @param handler       回调
     */
    public static void getMusicInfoBySongCode(String deviceId, String authorization, String code,
            ResponseHandler handler) {
        // Empty id, authorization or code logs and returns without calling the handler; a null
        // handler is checked next.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(authorization) || TextUtils.isEmpty(code)) {
            Logger.printLog(true, TAG, "deviceId is invalid, or authorization is invalid, or code is invalid.");
            return;
        }
        if (handler == null) {
            Logger.printLog(true, TAG, "callback is null.");
            return;
        }
        initClient();
        // This builds the path and query in two steps. For example, code "123" gives
        // "/music-metacontent-service/v1/service/song/detail/bysongcode?songCode=123".
        StringBuilder sb = new StringBuilder();
        sb.append("?songCode=");
        sb.append(code);
        String stringBuilder = sb.toString();
        sb = new StringBuilder();
        sb.append(URL_SONG_CODE);
        sb.append(stringBuilder);
        stringBuilder = sb.toString();
        String urlSessionMusicPre = getUrlSessionMusicPre();
        // Only the music host prefix is passed to UriUtils.checkUri; the path and query are
        // appended afterwards.
        if (!UriUtils.checkUri(urlSessionMusicPre)) {
            return;
        }
        Request.Builder httpRequestBuilder = new Request.Builder().url(urlSessionMusicPre + stringBuilder);
        // The authorization value is used verbatim, so any "Bearer " prefix must already be part
        // of it.
        addHeaderRequestMusic(authorization, httpRequestBuilder);
        // This is an inline form of the cache lookup, but the speaker id goes in the "x-deviceId"
        // header.
        if (!sXinDeviceIdMap.isEmpty() && sXinDeviceIdMap.containsKey(deviceId)) {
            String str = sXinDeviceIdMap.get(deviceId);
            if (str != null) {
                httpRequestBuilder.addHeader(STRING_X_DEVICE_ID, str);
                Request.Builder getBuilder = httpRequestBuilder.method("GET", null);
                get(getBuilder.build(), handler);
                return;
            }
        }
        // On a cache miss the speaker id is fetched and the GET is sent from the reply callback.
        // If no id can be parsed, the handler is never called.
        getSpeakerDeviceId(deviceId, new ResponseHandler() {
            @Override
            public final void response(int responseCode, Headers header, String response) {
                if (!SpeakerCloudHttp.addDeviceIdSuccess(deviceId, response)) {
                    Logger.printLog(true, SpeakerCloudHttp.TAG, "No xDeviceId was obtained.");
                    return;
                }
                String str = SpeakerCloudHttp.sXinDeviceIdMap.get(deviceId);
                if (str != null) {
                    httpRequestBuilder.addHeader(SpeakerCloudHttp.STRING_X_DEVICE_ID, str);
                    Request.Builder getBuilder = httpRequestBuilder.method("GET", null);
                    SpeakerCloudHttp.get(getBuilder.build(), handler);
                }
            }
        });
    }

    /**
     * 音乐信息请求的 Header 头进行封装添加
     *
     * @param authorization      Authorization
     * @param httpRequestBuilder Request.Builder
     */
    private static void addHeaderRequestMusic(String authorization, Request.Builder httpRequestBuilder) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"addHeaderRequestMusic"}, "|"));
        // The JSON Content-Type here includes a UTF-8 charset, unlike the plain JSON type used by
        // the audio headers.
        httpRequestBuilder.addHeader(STRING_CONTENT_TYPE, CONTENT_TYPE_VALUE);
        String userAgent = getUserAgent();
        httpRequestBuilder.addHeader(STRING_USER_AGENT, userAgent);
        String versionName = VersionUtils.getInstance().getVersionName(BaseUtil.getAppContext());
        httpRequestBuilder.addHeader(STRING_X_CLIENT_VERSION, versionName);
        String uid = "";
        // getMusicInfoBySongCode rejects an empty authorization before reaching here, so from that
        // caller the else branch does not run.
        if (!TextUtils.isEmpty(authorization)) {
            httpRequestBuilder.addHeader(STRING_AUTHORIZATION, authorization);
        } else {
            Logger.printLog(true, TAG, "accessToken is empty");
            httpRequestBuilder.addHeader(STRING_AUTHORIZATION, "");
        }
        httpRequestBuilder.addHeader(STRING_X_BEARER, STRING_WIFI);
        // The stored "last_id" becomes x-uid, or an empty string when it is absent.
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        if (internalStorage != null) {
            uid = internalStorage;
        }
        httpRequestBuilder.addHeader(STRING_X_UID, uid);
    }

    /**
     * 解析云端返回的 deviceId 并缓存
     *
     * @param deviceId 指定被获取的deviceId
     * @param reponse  云端反馈的数据
     * @return true 含有对应数据储存，可继续；false 无对应数据储存，无法继续操作
     */
    private static boolean addDeviceIdSuccess(String deviceId, String reponse) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"addDeviceIdSuccess"}, "|"));
        // A null reply counts as failure, so the pending request is dropped.
        if (reponse == null) {
            Logger.printLog(false, TAG, "response is null");
            return false;
        }
        try {
            // The expected reply shape is {"ioTDeviceIDs":[{"deviceID":"s1"}, ...]}; only the
            // first element's deviceID is used, and it is cached under the smart-home id.
            JSONObject jSONObject = JsonUtil.parseObject(reponse);
            if (jSONObject != null && jSONObject.containsKey(IOT_DEVICE_IDS)) {
                JSONArray jSONArray = jSONObject.getJSONArray(IOT_DEVICE_IDS);
                if (jSONArray != null && !jSONArray.isEmpty()) {
                    // If the first element has no deviceID, this yields null and the method
                    // returns false without touching the cache.
                    String string = jSONArray.getJSONObject(0).getString("deviceID");
                    if (string == null) {
                        Logger.printLog(true, TAG, "XinDevId is null.");
                        return false;
                    }
                    synchronized (XIN_DEVICE_ID_DATA_LOCK) {
                        // The map is cleared only when it already holds more than 10 entries: with
                        // 11 entries it is cleared and the new pair becomes the only one.
                        if (sXinDeviceIdMap.size() > 10) {
                            sXinDeviceIdMap.clear();
                        }
                        sXinDeviceIdMap.put(deviceId, string);
                    }
                    return true;
                }
                // An empty or null array is logged as a failure and leaves the cache unchanged.
                Logger.printLog(false, TAG, "getSpeakerDeviceId ioTDeviceIDs array.size() == 0");
                return false;
            }
        } catch (JSONException e) {
            Logger.printError(false, TAG, "addDeviceIdSuccess JSONException");
        }
        // This is reached when parsing returns null, when the ioTDeviceIDs key is absent, or after
        // a JSONException.
        return false;
    }

    /**
     * 通过 session 服务获取音箱的 deviceId
     *
     * @param deviceId smartHomeDeviceId
     * @param handler  回调的实体
     */
    private static void getSpeakerDeviceId(String deviceId, ResponseHandler handler) {
        try {
            // The request body nests an object, not an array. For example, id "d1" gives
            // {"ioTDeviceIDs":{"ioTDeviceId":"d1"}}, while the reply carries an array under the
            // same key.
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(IOT_DEVICE_ID, deviceId);
            jSONObject.put(IOT_DEVICE_IDS, jSONObject2);
            StringBuilder sb = new StringBuilder();
            // This runs without initClient or a URL check, so it relies on the public entry points
            // having already built the client.
            sb.append(getUrlSessionPre());
            sb.append(URL_SESSION_DEVICE_ID);
            String stringBuilder = sb.toString();
            // The device id lookup is a POST with a JSON body to the session host on port 8443.
            Request.Builder httpRequestBuilder = new Request.Builder().url(stringBuilder)
                    .method(POST, RequestBody.create(MediaType.parse(APPLICATION_JSON), jSONObject.toString()));
            Headers.Builder headersBuilder = createHeadersBuilder();
            Headers headers = headersBuilder.build();
            Headers.Builder copiedBuilder = new Headers.Builder();
            // Request.Builder.headers replaces every header on the builder with the set from
            // createHeadersBuilder.
            httpRequestBuilder.headers(headers);
            get(httpRequestBuilder.build(), handler);
        } catch (JSONException e) {
            // A JSON build failure is only logged, so the handler is never called and the pending
            // request is dropped.
            Logger.error(TAG, "getSpeakerDeviceId JSONException");
        }
    }

    /**
     * 获取createHeadersBuilder
     *
     * @return Headers.Builder
     */
    private static Headers.Builder createHeadersBuilder() {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"createHeadersBuilder"}, "|"));
        Headers.Builder builder = new Headers.Builder();
        builder.add(STRING_CONTENT_TYPE, APPLICATION_JSON);
        StringBuilder sb = new StringBuilder();
        // The token is appended directly; a null token is appended by StringBuilder as the text
        // "null", giving "Bearer null".
        sb.append(STRING_BEARER);
        sb.append(DataBaseApi.getAccessToken());
        String stringBuilder = sb.toString();
        builder.add(STRING_AUTHORIZATION, stringBuilder);
        // The phoneId header here comes from DeviceUtils3.getPhoneId, as in the audio headers.
        String phoneId = DeviceUtils3.getPhoneId();
        builder.add(STRING_PHONE_ID, phoneId);
        return builder;
    }

    /**
     * 获取session code
     *
     * @param deviceId        deviceId
     * @param accessToken     accessToken
     * @param authCode        authCode
     * @param deviceSn        deviceSN
     * @param responseHandler 结果回调
     */
    public static void getSession(String deviceId, @Nullable String accessToken, @Nullable String authCode,
            @Nullable String deviceSn, ResponseHandler responseHandler) {
        // This try routes any Throwable from the two reflective logging calls out unchecked
        // through sneakyThrow.
        try {
            if (TextUtils.isEmpty(deviceId) || responseHandler == null) {
                Logger.printLog(true, TAG, "device id or callback is null");
                return;
            }
            initClient();
            // The URL is the session host on port 8443 plus "/v2/hivoice/app/sessions".
            Request.Builder httpRequestBuilder = new Request.Builder().url(getUrlSession());
            httpRequestBuilder.addHeader(STRING_CONTENT_TYPE, CONTENT_TYPE_VALUE);
            // A provided access token becomes "Bearer <token>"; null or empty sends "Bearer "
            // alone.
            if (!TextUtils.isEmpty(accessToken)) {
                String bearer = STRING_BEARER + accessToken;
                httpRequestBuilder.addHeader(STRING_AUTHORIZATION, bearer);
            } else {
                Logger.printLog(true, TAG, "accessToken is empty");
                httpRequestBuilder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
            }
            String phoneId = DeviceUtils3.getPhoneId();
            httpRequestBuilder.addHeader(STRING_PHONE_ID, phoneId);
            // The smart-home device id goes directly into the deviceId header; this path does not
            // use the speaker id cache.
            httpRequestBuilder.addHeader(STRING_DEVICE_ID, deviceId);
            // The body holds authCode if non-empty, clientType, and deviceSN if non-empty.
            String makeEntityByGetSession = makeEntityByGetSession(authCode, deviceSn);
            Request.Builder postBuilder = httpRequestBuilder.method(POST,
                    RequestBody.create(MediaType.parse(CONTENT_TYPE_VALUE), makeEntityByGetSession));
            Request request = postBuilder.build();
            String tag = TAG;
            Object[] objArr = new Object[4];
            objArr[0] = " accessToken = ";
            Object fuzzyToken;
            try {
                // The access token and the device id each pass through the reflectively called
                // fuzzyData, and only those results appear in the debug log.
                fuzzyToken = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[]{accessToken});
            } catch (Throwable e) {
                // The target's own exception is unwrapped from the reflective wrapper when
                // present, so it surfaces instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            objArr[1] = fuzzyToken;
            objArr[2] = " deviceId = ";
            Object fuzzyDeviceId;
            try {
                fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[]{deviceId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            objArr[3] = fuzzyDeviceId;
            // Logging happens after the request is fully built and before it is enqueued.
            Logger.debug(true, tag, objArr);
            get(request, responseHandler);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * 获取音乐详情
     *
     * @param deviceId   deviceId
     * @param jsonString POST请求中的body文本
     * @param handler    回调
     */
    public static void getMusicDetailsForSpeaker(String deviceId, String jsonString, ResponseHandler handler) {
        // The checks match syncMusicPlayList: only a null body string is rejected, and an empty
        // one is allowed.
        if (TextUtils.isEmpty(deviceId) || jsonString == null || handler == null) {
            Logger.printLog(true, TAG, "deviceId is invalid, or input is invalid, callback is null.");
            return;
        }
        initClient();
        StringBuilder sb = new StringBuilder();
        sb.append(getUrlSessionPre());
        // This is the same endpoint as the playlist sync; the operation is chosen by the apiKey
        // header set in addHeaderRequestMusicDetails.
        sb.append(URL_MUSIC_LIST_SYNC);
        if (!UriUtils.checkUri(sb.toString())) {
            return;
        }
        Request.Builder httpRequestBuilder = new Request.Builder().url(sb.toString());
        addHeaderRequestMusicDetails(httpRequestBuilder);
        // The body is sent as text/plain UTF-8 and reused by whichever path sends it.
        RequestBody create = RequestBody.create(MediaType.parse(TEXT_PLAIN_UTF), jsonString);
        if (requestWithLocalXinDeviceIdPost(deviceId, handler, httpRequestBuilder, create)) {
            return;
        }
        requestWithXinDeviceIdPost(deviceId, handler, httpRequestBuilder, create);
    }

    /**
     * 音乐详情请求的 Header 头进行封装添加
     *
     * @param httpRequestBuilder Request.Builder
     */
    private static void addHeaderRequestMusicDetails(Request.Builder httpRequestBuilder) {
        // The apiKey value selects the lyric-including music info operation on the sync endpoint.
        httpRequestBuilder.addHeader(API_KEY, API_MUSIC_INFO_WITH_LYRIC);
        // As in the sync headers, phoneId carries the stored "last_id" value, with null mapped to
        // an empty string.
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        if (internalStorage == null) {
            internalStorage = "";
        }
        httpRequestBuilder.addHeader(STRING_PHONE_ID, internalStorage);
        String accessToken = DataBaseApi.getAccessToken();
        // A non-empty stored token becomes "Bearer <token>"; otherwise "Bearer " alone is sent.
        if (!TextUtils.isEmpty(accessToken)) {
            String bearer = STRING_BEARER + accessToken;
            httpRequestBuilder.addHeader(STRING_AUTHORIZATION, bearer);
            return;
        }
        Logger.printLog(true, TAG, " accessToken is empty");
        httpRequestBuilder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
    }

    private static void get(Request request, ResponseHandler handler) {
        // Holding LOCK means a call never enqueues against a client that initClient is still
        // building. The lock is held only while enqueuing, not for the network round trip.
        synchronized (LOCK) {
            // enqueue returns at once, and both callbacks run later on the client's dispatcher
            // threads, so handlers must not assume the calling thread.
            sClient.newCall(request).enqueue(new Callback() {
                @Override
                public final void onFailure(Call call, IOException e) {
                    // Network errors, cancellation and timeouts all reach the handler as code -2
                    // with null headers and an empty body.
                    Logger.printLog(true, SpeakerCloudHttp.TAG, "post onFailure");
                    handler.response(-2, null, "");
                }

                @Override
                public final void onResponse(Call call, Response response) {
                    // A null response gets the same -2 result as a transport failure, so
                    // handleResponse can assume a non-null response.
                    if (response == null) {
                        handler.response(-2, null, "");
                        return;
                    }
                    SpeakerCloudHttp.handleResponse(response, handler);
                }
            });
        }
    }

    /**
     * 对连接返回的 Response 进行公共方法抽取
     *
     * @param response Response
     * @param callback ResponseHandler
     */
    private static void handleResponse(Response response, ResponseHandler callback) {
        // If reading the body throws an IOException, these defaults of code -2 and an empty body
        // are what the handler receives.
        String body = "";
        int code = -2;
        try {
            // A missing body ends with -2 before the status code is read.
            if (response.body() == null) {
                Logger.printLog(false, TAG, "response Body is null");
                callback.response(-2, null, "");
                return;
            }
            // string() reads the whole body into memory and closes it.
            body = response.body().string();
            code = response.code();
        } catch (IOException e) {
            Logger.printError(true, TAG, "handle response exception");
        }
        // Non-2xx statuses are only logged, not mapped. The handler still gets the server code and
        // body, for example 404 arrives as response(404, null, body), and the headers argument is
        // null in every case.
        if (response.code() < 200 || response.code() >= 300) {
            Logger.printLog(true, TAG, "post failure，code = ", code);
        }
        callback.response(code, null, body);
    }

    /**
     * 对请求实体进行处理
     *
     * @param authCode authCode
     * @param deviceSn deviceSN
     * @return 请求的实体
     */
    private static String makeEntityByGetSession(String authCode, String deviceSn) {
        // For example, authCode "a1" and no deviceSn give a body with authCode "a1" and clientType
        // "smarthome_android"; an empty authCode is left out and only logged.
        JSONObject jSONObject = new JSONObject();
        if (!TextUtils.isEmpty(authCode)) {
            jSONObject.put(STRING_AUTH_CODE, authCode);
        } else {
            Logger.printLog(true, TAG, "authCode is empty");
        }
        jSONObject.put(STRING_CLIENT_TYPE, STRING_SMART_HOME_ANDROID);
        if (!TextUtils.isEmpty(deviceSn)) {
            jSONObject.put("deviceSN", deviceSn);
        }
        return JSON.toJSONString(jSONObject);
    }

    /**
     * 获取注册码
     *
     * @param deviceId        deviceId
     * @param accessToken     accessToken
     * @param authCode        authCode
     * @param productId       productId
     * @param responseHandler 返回回调
     */
    public static void getRegisterCode(String deviceId, @Nullable String accessToken, @Nullable String authCode,
            @Nullable String productId, ResponseHandler responseHandler) {
        try {
            // A null handler or an empty device id returns before anything is logged or built.
            if (responseHandler == null || TextUtils.isEmpty(deviceId)) {
                Logger.printLog(true, TAG, " callback or device id is null");
                return;
            }
            Object fuzzyData;
            try {
                // The device id is passed through the reflectively called fuzzyData so that only
                // its result is logged.
                fuzzyData = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[]{deviceId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String str = TAG;
            Object[] objArr = {"getSession() deviceId = ", fuzzyData};
            Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str, objArr);
            initClient();
            StringBuilder sb = new StringBuilder();
            // The host comes from SpeakerHostManager rather than DomainConfig, and no port is
            // appended here; the v3 sessions path follows.
            sb.append(SpeakerHostManager.getInstance().getSpeakerSdkUrl());
            sb.append(URL_REGISTER_CODE_SUF);
            String stringBuilder = sb.toString();
            // A URL that UriUtils.checkUri rejects returns silently without calling the handler.
            if (!UriUtils.checkUri(stringBuilder)) {
                return;
            }
            Request.Builder httpRequestBuilder = new Request.Builder().url(stringBuilder);
            httpRequestBuilder.addHeader(STRING_CONTENT_TYPE, CONTENT_TYPE_VALUE);
            if (!TextUtils.isEmpty(accessToken)) {
                String bearer = STRING_BEARER + accessToken;
                httpRequestBuilder.addHeader(STRING_AUTHORIZATION, bearer);
            } else {
                Logger.printLog(true, TAG, "accessToken is empty");
                httpRequestBuilder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
            }
            String phoneId = DeviceUtils3.getPhoneId();
            httpRequestBuilder.addHeader(STRING_PHONE_ID, phoneId);
            httpRequestBuilder.addHeader(STRING_DEVICE_ID, deviceId);
            // The body shape depends on the product id; see createGetRegisterBody.
            String registerBody = createGetRegisterBody(authCode, deviceId, productId);
            Request.Builder postBuilder = httpRequestBuilder.method(POST,
                    RequestBody.create(MediaType.parse(CONTENT_TYPE_VALUE), registerBody));
            Request request = postBuilder.build();
            Object fuzzyData2;
            try {
                // This logs the token only through the fuzzyData result, after the request has
                // been built.
                fuzzyData2 = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[]{accessToken});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Logger.debug(true, TAG, "getRegisterCode accessToken = ", fuzzyData2);
            get(request, responseHandler);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * 创建获取注册码的请求体
     *
     * @param authCode          authCode
     * @param smartHomeDeviceId smartHomeDeviceId
     * @param productId         productId
     * @return 请求的实体
     */
    private static String createGetRegisterBody(String authCode, String smartHomeDeviceId, String productId) {
        JSONObject jSONObject = new JSONObject();
        // Products for which either DeviceUtils check is true get a nested shape, for example
        // {"property":{"authCode":"a1","smartHomeDeviceId":"d1"},"version":"00",...}. All others
        // get authCode and smartHomeDeviceId at the top level.
        if (DeviceUtils.isSupportVoiceFunctionCamera(productId)
                || DeviceUtils.isThirdSpeakerAuthorizeDevice(productId)) {
            JSONObject jSONObject2 = new JSONObject();
            if (!TextUtils.isEmpty(authCode)) {
                jSONObject2.put(STRING_AUTH_CODE, authCode);
            }
            jSONObject2.put(STRING_SMART_HOME_DEVICE_ID, smartHomeDeviceId);
            jSONObject.put(STRING_PROPERTY, jSONObject2);
            // The version is the fixed "00" and is added only in the nested shape.
            jSONObject.put(STRING_VERSION, STRING_DEFAULT_DISTRIBUTION_NETWORK_VERSION);
        } else {
            if (!TextUtils.isEmpty(authCode)) {
                jSONObject.put(STRING_AUTH_CODE, authCode);
            } else {
                Logger.printLog(true, TAG, "authCode is empty");
            }
            jSONObject.put(STRING_SMART_HOME_DEVICE_ID, smartHomeDeviceId);
        }
        // Both shapes end with clientType "smarthome_android" and productId.
        jSONObject.put(STRING_CLIENT_TYPE, STRING_SMART_HOME_ANDROID);
        jSONObject.put(STRING_PRODUCT_ID, productId);
        return JSON.toJSONString(jSONObject);
    }

    /**
     * 获取音乐服务的url
     *
     * @return url
     */
    public static String getUrlSessionMusicPre() {
        StringBuilder sb = new StringBuilder();
        sb.append(DomainConfig.getInstance().getProperty("domain_ailife_url_music_session"));
        sb.append(SERVICE_PORT);
        return sb.toString();
    }

    /**
     * 获取口令服务的url
     *
     * @return url
     */
    public static String getUrlSessionPre() {
        StringBuilder sb = new StringBuilder();
        // This is the prefix for the sync, audio detail and deviceids requests, and it is also
        // used by getUrlSession.
        sb.append(DomainConfig.getInstance().getProperty("domain_ailife_url_session"));
        sb.append(SERVICE_PORT);
        return sb.toString();
    }

    /**
     * 获取口令服务域名
     *
     * @return url
     */
    public static String getUrlSessionPreSpeaker() {
        StringBuilder sb = new StringBuilder();
        // This uses the same host as getUrlSessionPre but port 443, and nothing in this class
        // calls it.
        sb.append(DomainConfig.getInstance().getProperty("domain_ailife_url_session"));
        sb.append(SERVICE_DEVICE_PORT);
        return sb.toString();
    }

    /**
     * 获取口令服务的接口地址
     *
     * @return url
     */
    private static String getUrlSession() {
        StringBuilder sb = new StringBuilder();
        sb.append(getUrlSessionPre());
        sb.append(URL_SESSION_SUF);
        return sb.toString();
    }

    /**
     * 获取user agent 的信息
     *
     * @return userAgent
     */
    private static String getUserAgent() {
        // For example, model "M1", brand "B" and release "12" give
        // "model=M1,brand=B,rom=,emui=,os=12"; the two middle keys always stay empty.
        StringBuilder sb = new StringBuilder();
        sb.append("model=");
        sb.append(Build.MODEL);
        sb.append(",");
        sb.append("brand=");
        sb.append(Build.BRAND);
        sb.append(",");
        sb.append("rom=");
        sb.append(",");
        sb.append("emui=");
        sb.append(",");
        sb.append("os=");
        sb.append(Build.VERSION.RELEASE);
        return sb.toString();
    }

    /**
     * 重新抛出受检异常而无需声明
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check occurs and the original Throwable, checked
        // or not, leaves unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
