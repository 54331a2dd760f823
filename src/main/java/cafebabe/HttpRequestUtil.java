/*
 * Sends blocking HTTP requests with OkHttp on the calling thread and turns each outcome into an
 * ApiResult. Each public send method fills a RequestParams and passes it to executeRequest. That
 * method checks the input, adds headers, serializes the body, picks a client for the timeout and
 * calls sendRequest, which hands the response to parseSyncResponse and, for non-2xx statuses, to
 * parseErrorResponse. The static block configures one shared clientBuilder (dispatcher, SSL,
 * hostname verifier). Clients are built from it lazily and cached per timeout value.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.net.entity.CloudResponse;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 网络请求工具
 */
public class HttpRequestUtil {

    private static final String logTag = HttpRequestUtil.class.getSimpleName();

    /**
     * 按超时时间缓存的 okHttp client，相同超时时间的请求复用同一个client
     */
    private static volatile Map<Integer, OkHttpClient> clientCache = new ConcurrentHashMap<>();

    /**
     * HttpClient 通用Builder，设置超时时间 线程池，等复用信息
     */
    private static OkHttpClient.Builder clientBuilder = null;

    /* 默认读超时时间 */
    private static final int DEFAULT_READ_TIME_OUT = 10 * 1000;

    private HttpRequestUtil() {
    }

    static {
        // Runs once at class load, so the dispatcher and SSL settings are on the builder before
        // any client is built from it.
        clientBuilder = new OkHttpClient.Builder();

        // 创建DISPATCHER和设置CLIENT
        clientBuilder.dispatcher(DispatcherFactory.getDispatcher("RestfulUtil OkHttp Dispatcher"));

        // 支持SSL活动
        final SSLSocketFactory sslSocketFactory = CertificateUtil3.getSslSocketFactory();
        final X509TrustManager trustManager = CertificateUtil3.getTrustManager();
        // SSL is applied only when both the socket factory and the trust manager are available;
        // otherwise OkHttp's default TLS setup stays in place.
        if (sslSocketFactory != null && trustManager != null) {
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
            LogUtil2.debug(true, logTag, "ssl finish");
        }
        final HostnameVerifier hostnameVerifier = CertificateUtil3.getHostnameVerifier();
        if (hostnameVerifier != null) {
            if (hostnameVerifier == null) {
                throw new NullPointerException("hostnameVerifier == null");
            }
            clientBuilder.hostnameVerifier(hostnameVerifier);
        }
    }

    /**
     * Builds from the shared builder, so the result carries whatever read and connect timeouts
     * executeRequest last wrote to it, or OkHttp's defaults if no request has been sent yet.
     */
    public static OkHttpClient newClient() {
        if (clientBuilder == null) {
            return null;
        }
        return clientBuilder.build();
    }

    /**
     * 发送一个同步的HTTP请求, 默认的readTimeout=DEFALT_READ_TIME_OUT, Call will directly exceute on calling thread
     *
     * @param method HTTP请求的方法
     * @param url 完整的HTTP请求的URL
     * @param body body
     * @param addJsonHeaders 是否添加header
     * @return HTTP请求的结果
     */
    public static ApiResult<String> sendSyncRequest(Method method, String url, Object body, boolean addJsonHeaders) {

        // Uses a 10000 ms timeout and passes no custom headers; when addJsonHeaders is false,
        // neither Content-Type nor Authorization is added, though a POST or PUT body is still
        // tagged as JSON.
        RequestParams paramsObj = new RequestParams();
        paramsObj.method = method;
        paramsObj.url = url;
        paramsObj.body = body;
        paramsObj.timeoutMillis = DEFAULT_READ_TIME_OUT;
        paramsObj.withJsonHeaders = addJsonHeaders;
        return executeRequest(paramsObj);
    }

    /**
     * Always adds the JSON and Authorization headers; timeoutMillis also becomes the key for the
     * cached client.
     */
    public static ApiResult<String> sendSyncRequestWithTimeout(Method method, String url, Object body,
        int timeoutMillis) {

        RequestParams paramsObj = new RequestParams();
        paramsObj.method = method;
        paramsObj.url = url;
        paramsObj.body = body;
        paramsObj.timeoutMillis = timeoutMillis;
        paramsObj.withJsonHeaders = true;
        return executeRequest(paramsObj);
    }

    /**
     * 发送带自定义header的HTTP请求
     *
     * @param method HTTP请求的方法
     * @param url 完整的HTTP请求的URL
     * @param body body
     * @param headers HTTP headers
     * @param timeoutMillis 超时时间
     * @return HTTP请求的结果
     */
    public static ApiResult<String> sendSyncRequestWithHeaders(Method method, String url, Object body,
        Map<String, String> headers, int timeoutMillis) {

        // Custom headers are added after the content type and Authorization headers, whatever
        // value AppConfig2.getProductName() returns.
        RequestParams paramsObj = new RequestParams();
        paramsObj.method = method;
        paramsObj.url = url;
        paramsObj.body = body;
        paramsObj.headers = headers;
        paramsObj.timeoutMillis = timeoutMillis;
        paramsObj.withJsonHeaders = true;
        return executeRequest(paramsObj);
    }

    /**
     * 执行http请求
     *
     * @param paramsObj 请求参数
     * @return 请求结果
     */
    private static ApiResult<String> executeRequest(RequestParams paramsObj) {
        final Method method = paramsObj.method;
        final String url = paramsObj.url;
        final Object body = paramsObj.body;
        final Map<String, String> headers = paramsObj.headers;
        final int timeoutMillis = paramsObj.timeoutMillis;
        final boolean withJsonHeaders = paramsObj.withJsonHeaders;

        try {
            // Since && binds tighter than ||, a null body is rejected only for POST and PUT; a GET
            // with a null body passes, while a POST with a null body returns -1 "invalid input
            // parameters".
            if (!UrlValidator.isValidUrl(url) || method == null || body == null && (method == Method.POST
                || method == Method.PUT)) {
                return new ApiResult<>(-1, "invalid input parameters");
            }

            Request.Builder requestBuilder = new Request.Builder().url(url);
            if (withJsonHeaders) {
                // 构建header
                // namesAndValues is a flat list in which each name is directly followed by its
                // value, so these adds must stay paired and in this order.
                requestBuilder.addHeader("Content-Type", "application/json;charset=UTF-8");

                // The Authorization value is "Bearer " followed by the value from
                // AppConfig2.getProductName(); a null or blank value yields "Bearer " with nothing
                // after it.
                String accessToken = AppConfig2.getProductName();
                LogUtil2.debug(true, logTag, "addHeader() ====== AccessToken = ", LogUtil2.maskSensitive(accessToken));
                if (accessToken == null) {
                    requestBuilder.addHeader("Authorization", "Bearer ");
                } else {
                    if (!StringUtils5.isBlank(accessToken)) {
                        String authorization = "Bearer " + accessToken;
                        requestBuilder.addHeader("Authorization", authorization);
                    } else {
                        requestBuilder.addHeader("Authorization", "Bearer ");
                    }
                }

                // Entries with a null key or value are skipped; addHeader appends rather than
                // replaces, so a custom "Authorization" entry produces a second header line
                // instead of overriding the first.
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        if (header == null || header.getKey() == null || header.getValue() == null) {
                            continue;
                        }
                        String key = header.getKey();
                        String value = header.getValue();
                        requestBuilder.addHeader(key, value);
                    }
                }
            }

            MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
            RequestBody requestBody = null;
            // Only POST and PUT carry a body: a JSONObject is sent via toString, a String as is,
            // and anything else is serialized with fastjson; other methods get a null body.
            if (method == Method.POST || method == Method.PUT) {
                requestBody = RequestBody.create(mediaType, body instanceof JSONObject ? body.toString()
                    : body instanceof String ? (String) body : JSON.toJSONString(body));
            }
            // OkHttp throws IllegalArgumentException here or in url() for a malformed URL or a
            // body that does not fit the method, which the catch below turns into -1.
            Request.Builder methodBuilder = requestBuilder.method(method.toString(), requestBody);
            Request request = methodBuilder.build();
            // The first lookup is lock-free; on a miss the class lock is taken and the map checked
            // again, so two threads asking for the same new timeout build only one client.
            OkHttpClient client = clientCache.get(timeoutMillis);
            if (client == null) {
                synchronized (HttpRequestUtil.class) {
                    client = clientCache.get(timeoutMillis);
                    if (client == null) {
                        long timeout = timeoutMillis;
                        // These writes change the shared builder, which is why they happen only
                        // under the lock; the built client keeps its own copy, so timeouts 5000
                        // and 10000 end up as two clients with their own settings.
                        clientBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);
                        clientBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
                        OkHttpClient httpClient = clientBuilder.build();
                        clientCache.put(timeoutMillis, httpClient);
                        client = httpClient;
                    }
                }
            }
            return sendRequest(client, request);
        } catch (IllegalArgumentException exp) {
            LogUtil2.error(true, logTag, "syncRequest exception");
            return new ApiResult<>(-1, "IllegalArgumentException");
        }
    }

    /**
     * 发送HTTP请求, will directly exceute on calling thread
     *
     * @param client OkHttp Client
     * @param request okhttp request
     * @return 返回请求
     */
    private static ApiResult<String> sendRequest(OkHttpClient client, Request request) {

        // Network failures and timeouts during execute surface as IOException and become -1, not
        // as an HTTP status.
        if (client == null) {
            return new ApiResult<>(-1, "invalid input parameters");
        }

        Response call;
        try {
            call = client.newCall(request).execute();
        } catch (IOException exp) {
            LogUtil2.error(true, logTag, "sendRequest execute IOException");
            return new ApiResult<>(-1, "sendRequest execute IOException");
        }

        return parseSyncResponse(call);
    }

    /**
     * 比较response，封装ApiResult
     *
     * @param response 返回信息
     * @return 返回请求结果
     */
    private static ApiResult<String> parseSyncResponse(Response response) {
        // A success is any status from 200 to 299; for example 204 counts as success and 304 goes
        // to parseErrorResponse.
        if (response == null || response.body() == null) {
            LogUtil2.warn(true, logTag, "parseSyncResponse execute response or response.body() is null");
            return new ApiResult<>(-1, "response or response.body() is null");
        }

        final boolean isSuccess = response.code() >= 200 && response.code() < 300;
        final int statusCode = response.code();
        final String reason = response.message();

        // If reading the body fails, a successful status yields -1; otherwise the body stays empty
        // and the status decides the result.
        String responseBody = "";
        try {
            responseBody = response.body().string();
        } catch (IOException exp) {
            LogUtil2.error(true, logTag, "parseSyncResponse execute IOException");
            if (isSuccess) {
                return new ApiResult<>(-1, "parseSyncResponse execute IOException");
            }
        } finally {
            // The response is closed in every case, including after a read failure, which releases
            // the underlying connection.
            response.close();
        }

        if (!isSuccess) {
            return parseErrorResponse(statusCode, responseBody, reason);
        } else {
            // A body that StringUtils5.isTooManyChar flags is refused with -1 even when the status
            // was a success.
            if (StringUtils5.isTooManyChar(responseBody)) {
                LogUtil2.debug(true, logTag, "Data length is over 2M！");
                return new ApiResult<>(-1, "responseBody is too large");
            } else {
                return new ApiResult<>(0, "OK", responseBody);
            }
        }
    }

    /**
     * 比较response，封装ApiResult，错误信息
     *
     * @param statusCode 状态码
     * @param responseObj responseObj
     * @param reason reason
     * @return 返回请求结果
     */
    private static ApiResult<String> parseErrorResponse(int statusCode, String responseObj, String reason) {
        // A status of 0 maps to -2 "timeout" before the body is looked at.
        if (statusCode == 0) {
            return new ApiResult<>(-2, "timeout");
        }

        // For error responses an oversized body is only logged; parsing still goes ahead.
        if (StringUtils5.isTooManyChar(responseObj)) {
            LogUtil2.debug(true, logTag, "Data length is over 2M！");
        }

        // errorDetail
        CloudResponse errDetail = JsonUtil.parseObject(responseObj, CloudResponse.class);
        // A body that does not parse into CloudResponse is treated as an empty error detail, so
        // the HTTP status and reason decide the result.
        if (errDetail == null) {
            errDetail = new CloudResponse();
        }

        // errorCode
        int errAppCode = -1;
        // A numeric code in the body wins over the HTTP status; for example a 404 with body code
        // "1001" yields 1001, while a non-numeric code such as "abc" falls back to 404.
        if (!TextUtils.isEmpty(errDetail.getCode())) {
            try {
                errAppCode = Integer.parseInt(errDetail.getCode());
            } catch (NumberFormatException exp) {
                LogUtil2.error(true, logTag, "parseSyncError NumberFormatException");
            }
        }
        // A body code of exactly -1 cannot be told apart from "no code" and is also replaced by
        // the HTTP status.
        if (errAppCode == -1) {
            errAppCode = statusCode;
        }

        // errorMessage
        String errorMessage = errDetail.getMessage();
        // The body's message takes priority over the HTTP reason phrase; "Authorization failed" is
        // used only when both are empty and the final code is 401, whether that 401 came from the
        // body or from the status.
        if (TextUtils.isEmpty(errorMessage)) {
            if (TextUtils.isEmpty(reason) && errAppCode == 401) {
                reason = "Authorization failed";
            }
        } else {
            reason = errorMessage;
        }

        LogUtil2.info(true, logTag, "parseErrDetail : errorCode:", errAppCode, " errorMessage:", reason);
        return new ApiResult<>(errAppCode, reason);
    }

    /**
     * 发送默认的HTTP请求，默认的header，默认的超时时间
     *
     * @param method HTTP请求的方法
     * @param url 完整的HTTP请求的URL
     * @param body HTTP请求的body
     * @return HTTP请求的结果
     */
    public static ApiResult<String> sendDefaultRequest(Method method, final String url, final Object body) {
        // Same as sendSyncRequest with JSON headers on and the default timeout.
        return sendSyncRequest(method, url, body, true);
    }

    /**
     * Carries one request's settings from the public send methods to executeRequest; the private
     * constructor means only this class creates instances.
     */
    static final class RequestParams {

        Method method = Method.GET;

        String url = "";

        Object body = null;

        Map<String, String> headers = null;

        int timeoutMillis = DEFAULT_READ_TIME_OUT;

        boolean withJsonHeaders = true;

        private RequestParams() {
        }
    }
}
