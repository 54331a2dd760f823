/*
 * Sends asynchronous GET and POST requests through one of two OkHttp clients, chosen per request
 * by the useCache flag. The "Home" client gets a TLS socket factory built with true, and the "Mbb"
 * client gets one built with false. get and post check the RequestConfig, and buildRequest turns
 * it into a Request that carries a "timeout" header. enqueueRequest logs and dispatches the
 * request, wrapping the caller's callback so each outcome is logged with IPv4 addresses masked.
 * TimeoutInterceptor reads that header back as per-call timeouts. Both clients are built once in
 * the private constructor, which is reached only through SingletonHolder.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 持有 Home 与 Mbb 两个 HTTP 客户端，负责发送 GET/POST 网络请求
 */
public final class HttpClientManager3 {
    private static final String TAG = "OkHttpHwClient";
    private static final String HOME_CACHE = "Home";
    private static final String MBB_CACHE = "Mbb";
    private static final String METHOD_POST = "POST";
    private static final String METHOD_GET = "GET";

    /**
     * Client for requests whose useCache is false. Both clients are built once in the constructor
     * and shared by every call.
     */
    private OkHttpClient mbbClient;
    private OkHttpClient homeClient;

    private HttpClientManager3() {
        OkHttpClient.Builder homeBuilder = new OkHttpClient.Builder();
        // Redirects are disabled, so a 3xx response reaches the caller's callback as it is. The
        // interceptor is registered with addInterceptor, so it runs before OkHttp opens the
        // connection.
        homeBuilder.followRedirects(false);
        homeBuilder.addInterceptor(new TimeoutInterceptor());
        // If createTlsSocketFactory returns null, configureSsl returns early, and this client then
        // has neither the custom socket factory nor the custom hostname verifier.
        configureSsl(homeBuilder, HttpSessionHelper.createTlsSocketFactory(true));
        homeClient = homeBuilder.build();

        OkHttpClient.Builder mbbBuilder = new OkHttpClient.Builder();
        mbbBuilder.followRedirects(false);
        mbbBuilder.addInterceptor(new TimeoutInterceptor());
        configureSsl(mbbBuilder, HttpSessionHelper.createTlsSocketFactory(false));
        mbbClient = mbbBuilder.build();
    }

    /**
     * A config passes only when it is non-null and its url satisfies CommonLibUtil.isValidateUrl.
     * Callers report either failure as an "url is empty" IOException.
     */
    private static boolean checkParams(RequestConfig requestOption) {
        if (requestOption == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"checkParams requestOption is null"}));
            return false;
        }
        return CommonLibUtil.isValidateUrl(requestOption.url);
    }

    /**
     * 发送GET请求
     *
     * @param requestParams 请求参数
     * @param callback      请求结果回调
     */
    public final void get(RequestConfig requestParams, Callback callback) {
        // On the failure branch, onFailure runs synchronously on the calling thread with a null
        // Call, so callback must be non-null here.
        if (checkParams(requestParams)) {
            Request request = buildRequest(requestParams, METHOD_GET);
            boolean isUseCache = requestParams.useCache;
            // useCache picks both the client and the log label: true routes to homeClient
            // ("Home"), false to mbbClient ("Mbb").
            String type = isUseCache ? HOME_CACHE : MBB_CACHE;
            enqueueRequest(type, request, requestParams.url, isUseCache ? homeClient : mbbClient, callback);
        } else {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"params not validate"}));
            callback.onFailure(null, new IOException("get url is empty!"));
        }
    }

    /**
     * POST请求
     *
     * @param requestParams 请求参数
     * @param callback      请求结果回调
     */
    public final void post(RequestConfig requestParams, Callback callback) {
        // Same dispatch as get; buildRequest is what adds a body for POST.
        if (checkParams(requestParams)) {
            Request request = buildRequest(requestParams, METHOD_POST);
            boolean isUseCache = requestParams.useCache;
            String type = isUseCache ? HOME_CACHE : MBB_CACHE;
            enqueueRequest(type, request, requestParams.url, isUseCache ? homeClient : mbbClient, callback);
        } else {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"params not validate"}));
            callback.onFailure(null, new IOException("post url is empty!"));
        }
    }

    private void enqueueRequest(final String clientType,
            Request request, String str, OkHttpClient httpClient, final Callback callback) {
        // Logs identify the request by its URL path passed through formatStringByStar, rather than
        // by the raw URL string.
        final String apiName = CommonLibUtils.formatStringByStar(CommonLibUtil.getUrlPath(str));
        final String method = request.method();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"start ", clientType,
                " local ", method, " request ", apiName}));
        // The call runs on the client's dispatcher thread. The wrapper only logs and forwards,
        // handing the caller the same Call, exception and response it received.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
                String errLog = "";
                IOException exception;
                // The substitute exception is used only to build the log text; the caller still
                // receives the original iOException, even when it is null.
                if (iOException == null) {
                    exception = new IOException("callback exception is null");
                } else {
                    exception = iOException;
                }
                errLog = exception.getMessage();
                // ip脱敏
                if (!TextUtils.isEmpty(errLog)) {
                    String ipRegex = "((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}";
                    Matcher matcher = Pattern.compile(ipRegex).matcher(errLog);
                    while (matcher.find()) {
                        String matcherStr = matcher.group();
                        errLog = errLog.replace(matcherStr, "*");
                    }
                }
                FileLogger.logError(TAG, method, " request:", apiName, " error：", errLog);
                FileLogger.logInfo(TAG, "doRequest callback is null = ", callback == null ? "yes " : " no");
                if (callback != null) {
                    callback.onFailure(call, iOException);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only the status code is logged. The response body is handed on unread, so
                // reading and closing it is left to the caller's callback.
                if (response != null) {
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs(new Object[]{method, " request:", apiName, " result code:", response.code()}));
                } else {
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs(new Object[]{method, " request:", apiName, " result code:", "response is null"}));
                }
                if (callback != null) {
                    callback.onResponse(call, response);
                }
            }
        });
    }

    /**
     * Only POST gets a body, whose text comes from the config's method field. retryInterval 1
     * selects media type "text/plain;charset=UTF-8;enc", 2 selects ";enp", and any other value
     * keeps plain "text/plain;charset=UTF-8". GET keeps the builder's default method.
     */
    private static Request buildRequest(RequestConfig requestParams, String requestMethod) {
        Request.Builder builder = new Request.Builder();
        builder.url(requestParams.url);
        if (METHOD_POST.equals(requestMethod)) {
            String mediaType = "text/plain;charset=UTF-8";
            if (requestParams.retryInterval == 1) {
                mediaType = "text/plain;charset=UTF-8;enc";
            } else if (requestParams.retryInterval == 2) {
                mediaType = "text/plain;charset=UTF-8;enp";
            }
            builder.method(requestMethod, FormBody
                    .create(MediaType.parse(mediaType), requestParams.method));
        }
        if (requestParams.headers != null) {
            for (Map.Entry<String, String> header : requestParams.headers.entrySet()) {
                String key = header.getKey();
                String value = header.getValue();
                builder.addHeader(key, value);
            }
        }
        // The timeout is passed as a header so TimeoutInterceptor can apply it per call. The
        // header is not removed, so it also goes to the server, and a value of 0 leaves the client
        // defaults in place.
        String timeout = String.valueOf(requestParams.timeout);
        builder.addHeader("timeout", timeout);
        return builder.build();
    }

    /**
     * Installs the first trust manager in tlsSocketFactory.trustManagers together with the
     * factory, so that list must hold at least one element. Then it replaces the hostname
     * verifier.
     */
    private void configureSsl(OkHttpClient.Builder builder, HttpSessionHelper.TlsSocketFactory tlsSocketFactory) {
        if (tlsSocketFactory == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"ssl is null"}));
            return;
        }
        X509TrustManager x509TrustManager = tlsSocketFactory.trustManagers.get(0);
        if (x509TrustManager != null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"ssl init success"}));
            builder.sslSocketFactory(tlsSocketFactory, x509TrustManager);
        }
        // 以匹配ip格式.或token值.作为校验策略
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public final boolean verify(String hostname, SSLSession session) {
                //匹配IP地址
                if (!TextUtils.isEmpty(hostname) && (hostname
                        .matches("((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))"
                                + "|[0-1]?\\d{1,2})){3}") || (!TextUtils.isEmpty(HttpSessionHelper.getCachedToken())
                        && hostname.contains(HttpSessionHelper.getCachedToken())))) {
                    return true;
                }
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"hostname verify false"}));
                return false;
            }
        });
    }

    /**
     * Holder idiom: the class initializer builds INSTANCE, with both clients, on the first
     * getInstance call, and JVM class initialization guarantees it happens once.
     */
    public static final class SingletonHolder {
        /**
         * 创建单例对象
         */
        private static final HttpClientManager3 INSTANCE = new HttpClientManager3();

        /**
         * 获取HttpClientManager单例对象
         *
         * @return HttpClientManager3 单例对象
         */
        public static HttpClientManager3 getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 请求超时设置拦截器
     */
    final class TimeoutInterceptor implements Interceptor {
        /**
         * Reads the "timeout" header as milliseconds and applies it to connect, read and write
         * alike; for example, "5000" gives 5-second timeouts. A missing, empty, non-numeric or "0"
         * header falls through to chain.proceed with the client's own timeouts.
         */
        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            Response proceed = null;
            if (chain == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"chain is null"}));
                return new Response.Builder().build();
            }
            Request request = chain.request();
            if (request == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"intercept request is null"}));
                return chain.proceed(request);
            }
            Headers headers = request.headers();
            if (headers != null && !TextUtils.isEmpty(headers.get("timeout"))) {
                int timeoutInt = 0;
                try {
                    timeoutInt = Integer.parseInt(headers.get("timeout"));
                } catch (NumberFormatException e) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"set timeout err"}));
                }
                if (timeoutInt != 0) {
                    Interceptor.Chain connectChain = chain.withConnectTimeout(timeoutInt, TimeUnit.MILLISECONDS);
                    Interceptor.Chain readChain = connectChain.withReadTimeout(timeoutInt, TimeUnit.MILLISECONDS);
                    Interceptor.Chain writeChain = readChain.withWriteTimeout(timeoutInt, TimeUnit.MILLISECONDS);
                    proceed = writeChain.proceed(request);
                    return proceed;
                }
            }
            proceed = chain.proceed(request);
            return proceed;
        }
    }
}
