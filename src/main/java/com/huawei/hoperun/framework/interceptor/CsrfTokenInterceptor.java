/*
 * Adds a CSRF token header to HttpRequest-tagged calls marked as CSRF-token requests, and recovers
 * when the server rejects it. The token is a static shared by every instance, while csrfTokenValid
 * is per instance. When the flag is false or no token is cached, fetchCsrfToken loads a new one
 * synchronously under the static LOCK; if the token stays invalid, the caller gets a local 200917
 * response and no network call is made. A 403 on the first attempt invalidates the token, and a
 * body result code of 200917 triggers a refetch before the request is sent again.
 */
package com.huawei.hoperun.framework.interceptor;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.BaseResponse2;
import okio.BufferedSource;
import cafebabe.ChannelUtils;
import cafebabe.DomainCache;
import cafebabe.HttpExecutor;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.RequestHolderCallback;
import cafebabe.SecureStorage;

import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Protocol;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CsrfTokenInterceptor implements Interceptor {
    /**
     * TAG
     */
    private static final String TAG = CsrfTokenInterceptor.class.getSimpleName();
    /**
     * LOCK
     */
    private static final Object LOCK = new Object();
    /**
     * csrfToken
     */
    private static String csrfToken;
    /**
     * mContext
     */
    private Context mContext;
    /**
     * csrfTokenValid
     */
    private volatile boolean csrfTokenValid = true;

    public CsrfTokenInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) {
            return null;
        }
        Request request = chain.request();
        if (request == null) {
            return null;
        }
        Object tag = request.tag();
        HttpRequest httpRequest = null;
        if (Object.class.cast(tag) instanceof HttpRequest) {
            httpRequest = (HttpRequest) request.tag();
        }
        // A request not tagged with an HttpRequest goes on unchanged.
        if (null == httpRequest) {
            return chain.proceed(request);
        }
        boolean isCsrfTokenApi = httpRequest.isCsrfTokenRequest();
        if (!isCsrfTokenApi) {
            // 提交请求
            return chain.proceed(request);
        }
        String url = httpRequest.getUrl();
        Object fuzzyUrl;
        // A class is resolved through ClassResolver, and its static fuzzyData(String) is invoked
        // on the URL; the result is only logged. Any failure is rethrown unchecked, with the
        // wrapped cause preferred so that the target's own exception reaches the caller.
        try {
            fuzzyUrl = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, url);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"csrf_token request url : ", fuzzyUrl}, "|"));
        // fetchCsrfToken takes LOCK again, and re-entry by the same thread does not block; threads
        // arriving together fetch one after another.
        if (!csrfTokenValid) {
            // 多线程请求,加锁去请求token
            synchronized (LOCK) {
                fetchCsrfToken();
            }
        } else {
            // The static is read once, so the header sent here cannot change if another thread
            // replaces the token midway.
            String csrfToken = CsrfTokenInterceptor.csrfToken;
            if (!TextUtils.isEmpty(csrfToken)) {
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.removeHeader("CsrfToken");
                requestBuilder.addHeader("CsrfToken", csrfToken);
                request = requestBuilder.build();
                // 如果请求还是403，那么将Csrf值置为false
                Response response = chain.proceed(request);
                // Any status other than 403, other errors included, is returned from this first
                // attempt without a retry.
                if (response.code() != 403) {
                    return response;
                }
                // From here the token counts as invalid, and the body is read into a
                // BaseResponse2. Example: a 403 with result code 200917 whose fetch yields a token
                // sets csrfTokenValid true, so the request is sent again below with the new token.
                // Any other 403 body leaves the flag false, and the caller gets the local 200917
                // response.
                csrfTokenValid = false;
                if (response.body() == null) {
                    Logger.error(TAG, "requestSync second error");
                    response.close();
                    return null;
                }
                BaseResponse2 resultModel = JsonUtil2.parseObject(response.body().string(), BaseResponse2.class);
                if (null != resultModel && TextUtils.equals(resultModel.mResultCode, "200917")) {
                    // Csrf值失效，重新拉取一份
                    fetchCsrfToken();
                }
                response.close();
            } else {
                csrfTokenValid = false;
                fetchCsrfToken();
            }
        }
        // The local response is HTTP/1.1 with code 200917 and message CSRFToken invalid, and its
        // body reports no content type and zero length.
        if (!csrfTokenValid) {
            Response.Builder builder = new Response.Builder();
            builder.request(request);
            builder.protocol(Protocol.HTTP_1_1);
            builder.code(200917);
            builder.body(new ResponseBody() {
                @Override
                public MediaType contentType() {
                    return null;
                }

                @Override
                public long contentLength() {
                    return 0;
                }

                @Override
                public BufferedSource source() {
                    return null;
                }
            });
            builder.message("CSRFToken invalid");
            return builder.build();
        } else {
            // Reads the static token again, so a value fetched above or by another thread is the
            // one sent.
            Request.Builder requestBuilder = request.newBuilder().removeHeader("CsrfToken");
            requestBuilder.addHeader("CsrfToken", csrfToken);
            Request mRequest = requestBuilder.build();
            // 提交请求
            return chain.proceed(mRequest);
        }
    }

    /**
     * The URL is the cached infolist domain plus /csrftoken.js? and a number. Five random digits,
     * each 0 to 8, are added to the current millisecond time, so digits 03815 at time 1000000 give
     * 1003815.
     */
    private void fetchCsrfToken() {
        synchronized (LOCK) {
            // 生成前缀值
            Random random = new SecureRandom();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 5; i++) {
                builder.append(random.nextInt(9));
            }
            try {
                long csrfTokenUrlNo = Long.parseLong(builder.toString());
                long nd = System.currentTimeMillis();
                nd += csrfTokenUrlNo;
                StringBuilder sb = new StringBuilder();
                DomainCache.getInstance();
                sb.append(DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api")).append("/")
                        .append("csrftoken.js?");
                String url = sb.toString() + nd + "";
                final RequestHolderCallback callback = new RequestHolderCallback();
                HttpRequest request = callback.mRequest;
                // Origin and Referer come from the cached coolplay domain, with a trailing slash
                // on Referer. save_cookie_flag is the extra CookieInterceptor reads before it
                // stores the response cookies.
                request.addHeader("refer", HttpExecutor.class.getName());
                DomainCache.getInstance();
                request.addHeader("Origin", DomainCache.getDomainFromPrefs("domain_ailife_coolplay_url"));
                DomainCache.getInstance();
                request.addHeader("Referer", DomainCache.getDomainFromPrefs("domain_ailife_coolplay_url") + "/");
                Map<String, String> cookieMap = buildCookieHeaders(mContext);
                request.addHeaders(cookieMap);
                request.addExtras("save_cookie_flag", true);
                request.setUrl(url);
                HttpResponse httpResponse = HttpExecutor.execute(callback);
                if (null != httpResponse) {
                    csrfToken = ChannelUtils.extractCsrfToken(httpResponse.getResString());
                }
                // This is set true whenever the call completes with a token, even if httpResponse
                // is null and csrfToken keeps its previous non-null value.
                csrfTokenValid = csrfToken != null;
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "String is not number.");
            }
        }
    }

    /**
     * buildCookieHeaders
     *
     * @param context context
     * @return Map<String, String>
     */
    private static Map<String, String> buildCookieHeaders(Context context) {
        // Builds one Cookie header. With stored euid abc it is Secure=true;HttpOnly=true;euid=abc,
        // and with none stored it ends in euid= with an empty value.
        Map<String, String> cookieMap = new HashMap<>(1);
        StringBuffer cookieBuffer = new StringBuffer(32);
        cookieBuffer.append("Secure=true;HttpOnly=true;");
        SecureStorage secureStorage = SecureStorage.getInstance(context);
        String eu_id = secureStorage.getString("euid", "");
        cookieBuffer.append("euid=").append(eu_id);
        cookieMap.put("Cookie", cookieBuffer.toString());
        return cookieMap;
    }

    /**
     * 抛出异常而不需要声明受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked Throwable escapes without being declared. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), though the method
        // never returns normally.
        throw (T) thrown;
    }
}
