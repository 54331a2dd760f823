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

/**
 * 持有 Home 与 Mbb 两个 HTTP 客户端，负责发送 GET/POST 网络请求
 */
public final class HttpClientManager3 {
    private static final String TAG = "OkHttpHwClient";
    private static final String HOME_CACHE = "Home";
    private static final String MBB_CACHE = "Mbb";
    private static final String METHOD_POST = "POST";
    private static final String METHOD_GET = "GET";

    private HttpClient2 mbbClient;
    private HttpClient2 homeClient;

    private HttpClientManager3() {
        HttpClient2.Builder homeBuilder = new HttpClient2.Builder();
        homeBuilder.followRedirects = false;
        homeBuilder.interceptors.add(new TimeoutInterceptor());
        configureSsl(homeBuilder, HttpSessionHelper.createTlsSocketFactory(true));
        homeClient = new HttpClient2(homeBuilder);

        HttpClient2.Builder mbbBuilder = new HttpClient2.Builder();
        mbbBuilder.followRedirects = false;
        mbbBuilder.interceptors.add(new TimeoutInterceptor());
        configureSsl(mbbBuilder, HttpSessionHelper.createTlsSocketFactory(false));
        mbbClient = new HttpClient2(mbbBuilder);
    }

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
    public final void get(RequestConfig requestParams, Callback2 callback) {
        if (checkParams(requestParams)) {
            Request2 request = buildRequest(requestParams, METHOD_GET);
            boolean isUseCache = requestParams.useCache;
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
    public final void post(RequestConfig requestParams, Callback2 callback) {
        if (checkParams(requestParams)) {
            Request2 request = buildRequest(requestParams, METHOD_POST);
            boolean isUseCache = requestParams.useCache;
            String type = isUseCache ? HOME_CACHE : MBB_CACHE;
            enqueueRequest(type, request, requestParams.url, isUseCache ? homeClient : mbbClient, callback);
        } else {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"params not validate"}));
            callback.onFailure(null, new IOException("post url is empty!"));
        }
    }

    private void enqueueRequest(final String clientType,
            Request2 request, String str, HttpClient2 httpClient, final Callback2 callback) {
        final String apiName = CommonLibUtils.formatStringByStar(CommonLibUtil.getUrlPath(str));
        final String method = request.method;
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"start ", clientType,
                " local ", method, " request ", apiName}));
        CallFactory.newCall(httpClient, request).enqueue(new Callback2() {
            @Override
            public void onFailure(Call2 call, IOException iOException) {
                String errLog = "";
                IOException exception;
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
            public void onResponse(Call2 call, Response2 response) throws IOException {
                if (response != null) {
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs(new Object[]{method, " request:", apiName, " result code:", response.code}));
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

    private static Request2 buildRequest(RequestConfig requestParams, String requestMethod) {
        Request2.HttpRequestBuilder builder = new Request2.HttpRequestBuilder();
        builder.url(requestParams.url);
        if (METHOD_POST.equals(requestMethod)) {
            String mediaType = "text/plain;charset=UTF-8";
            if (requestParams.retryInterval == 1) {
                mediaType = "text/plain;charset=UTF-8;enc";
            } else if (requestParams.retryInterval == 2) {
                mediaType = "text/plain;charset=UTF-8;enp";
            }
            builder.method(requestMethod, FormBody2
                    .create(MediaType2.parse(mediaType), requestParams.method));
        }
        if (requestParams.headers != null) {
            for (Map.Entry<String, String> header : requestParams.headers.entrySet()) {
                String key = header.getKey();
                String value = header.getValue();
                Headers2.Builder headersBuilder = builder.headersBuilder;
                Headers2.checkName(key);
                Headers2.checkValue(value, key);
                headersBuilder.namesAndValues.add(key);
                headersBuilder.namesAndValues.add(value.trim());
            }
        }
        String timeout = String.valueOf(requestParams.timeout);
        Headers2.Builder headersBuilder = builder.headersBuilder;
        Headers2.checkName("timeout");
        Headers2.checkValue(timeout, "timeout");
        headersBuilder.namesAndValues.add("timeout");
        headersBuilder.namesAndValues.add(timeout.trim());
        if (builder.httpUrl == null) {
            throw new IllegalStateException("url == null");
        }
        return new Request2(builder);
    }

    private void configureSsl(HttpClient2.Builder builder, HttpSessionHelper.TlsSocketFactory tlsSocketFactory) {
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
        builder.hostnameVerifier = new HostnameVerifier() {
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
        };
    }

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
    final class TimeoutInterceptor implements Interceptor2 {
        @Override
        public final Response2 intercept(Interceptor2.Chain chain) throws IOException {
            Response2 proceed = null;
            if (chain == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"chain is null"}));
                return new Response2.HttpResponseBuilder().build();
            }
            Request2 request = chain.request();
            if (request == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"intercept request is null"}));
                return chain.proceed(request);
            }
            Headers2 headers = request.headers;
            if (headers != null && !TextUtils.isEmpty(Headers2.get(headers.namesAndValues, "timeout"))) {
                int timeoutInt = 0;
                try {
                    timeoutInt = Integer.parseInt(Headers2.get(headers.namesAndValues, "timeout"));
                } catch (NumberFormatException e) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"set timeout err"}));
                }
                if (timeoutInt != 0) {
                    Interceptor2.Chain connectChain = chain.withConnectTimeout(timeoutInt, TimeUnit.MILLISECONDS);
                    Interceptor2.Chain readChain = connectChain.withReadTimeout(timeoutInt, TimeUnit.MILLISECONDS);
                    Interceptor2.Chain writeChain = readChain.withWriteTimeout(timeoutInt, TimeUnit.MILLISECONDS);
                    proceed = writeChain.proceed(request);
                    return proceed;
                }
            }
            proceed = chain.proceed(request);
            return proceed;
        }
    }
}
