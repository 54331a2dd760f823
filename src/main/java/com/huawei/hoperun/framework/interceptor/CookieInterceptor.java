/*
 * Intercepts OkHttp calls to block requests once the euid has been reported invalid, and to
 * persist cookie values. A request whose Set-Cookie header mentions euid is answered locally after
 * euidValid is cleared. HttpRequest-tagged requests that carry that marker or the save_cookie_flag
 * extra have the status message of a 2xx response checked for code 200916. With the flag set,
 * their euid, cartId, uid and __ukmc cookies go to SecureStorage. euidValid persists across calls
 * on this instance, and nothing here sets it back to true.
 */
package com.huawei.hoperun.framework.interceptor;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.SecureStorage;

import com.huawei.vmall.network.HttpRequest;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class CookieInterceptor implements Interceptor {
    /**
     * tag
     */
    private static final String TAG = CookieInterceptor.class.getSimpleName();
    /**
     * mContext
     */
    private Context mContext;
    /**
     * hasEuid
     */
    private boolean hasEuid;
    /**
     * euidValid
     */
    private boolean euidValid = true;

    public CookieInterceptor(Context context) {
        mContext = context;
    }

    /**
     * intercept request
     *
     * @param chain Interceptor.Chain
     * @return Response
     * @throws IOException IOException
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) {
            return null;
        }
        Request request = chain.request();
        if (request == null) {
            return null;
        }
        // Reset on each call. It marks that this request's Set-Cookie header mentions euid, which
        // is a substring match, and that makes the response worth inspecting even without the save
        // flag.
        hasEuid = false;
        String cookieSet = request.headers().get("Set-Cookie");
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"CookieInterceptor current thread ", Thread.currentThread().getId()}, "|"));
        if (cookieSet != null && cookieSet.contains("euid")) {
            hasEuid = true;
            // Once euidValid is false, such requests never reach the network; the caller gets an
            // HTTP/1.1 response with code 200916, message eu_id_invalid and an empty body.
            if (!euidValid) {
                Response.Builder builder = new Response.Builder();
                builder.request(request);
                builder.protocol(Protocol.HTTP_1_1);
                builder.code(200916);
                builder.message("eu_id_invalid");
                builder.body(ResponseBody.create(null, ""));
                return builder.build();
            }
        }
        Object tag = request.tag();
        // A request not tagged with an HttpRequest goes on unchanged.
        if (!(Object.class.cast(tag) instanceof HttpRequest)) {
            return chain.proceed(request);
        }
        HttpRequest httpRequest = (HttpRequest) request.tag();
        boolean isSaveCookie = false;
        // Only a Boolean extra counts, so a missing flag or one of another type leaves saving off;
        // fetchCsrfToken in CsrfTokenInterceptor sets it to true.
        if (null != httpRequest) {
            Object isSaveCookieObject = httpRequest.getExtra("save_cookie_flag");
            if (isSaveCookieObject instanceof Boolean) {
                isSaveCookie = (Boolean) isSaveCookieObject;
            }
        }
        // 提交请求
        Response response = chain.proceed(request);
        if (response == null) {
            return null;
        }
        if (!isSaveCookie && !hasEuid) {
            return response;
        }
        // Non-2xx responses come back untouched, so neither euidValid nor the stored cookies
        // change on failures.
        if (response.code() < 200 || response.code() >= 300) {
            return response;
        }
        // The status message, not the body, is parsed, after a leading U+FEFF is dropped and OK is
        // skipped. A message of {"code":"200916"} clears euidValid, so the next euid request is
        // blocked. Non-JSON text or a missing code is only logged, and saving still follows.
        String result = response.message();
        if (result != null) {
            try {
                if (!TextUtils.equals(result, "OK") && new JSONObject(result.startsWith("\uFEFF") ? result.substring(1) : result).getString("code").equals("200916")) {
                    euidValid = false;
                }
            } catch (JSONException unused) {
                Logger.error(TAG, "Json parse error");
            }
        }
        if (isSaveCookie) {
            saveCookies(response.headers().values("Set-Cookie"));
        }
        return response;
    }

    /**
     * Splits each header on ; and tests every piece by substring against four names, so one piece
     * can enter several branches. The value kept is the text between the first and second =, so
     * euid=a=b stores a.
     */
    private void saveCookies(List<String> cookies) {
        if (cookies == null) {
            return;
        }
        for (String cookie : cookies) {
            if (cookie != null) {
                String[] cookieArrary = cookie.split(";");
                for (String keyValue : cookieArrary) {
                    if (null != keyValue) {
                        SecureStorage secureStorage = SecureStorage.getInstance(mContext);
                        if (keyValue.contains("euid")) {
                            String[] temp = keyValue.split("=");
                            if (temp.length > 1) {
                                secureStorage.putString("euid", temp[1]);
                            }
                        }
                        // A cartId piece with no value, or whose value is the two-character text
                        // "", clears the stored cartId to an empty string instead of keeping the
                        // old one.
                        if (keyValue.contains("cartId")) {
                            String[] temp = keyValue.split("=");
                            if (temp.length > 1 && !"\"\"".equals(temp[1])) {
                                secureStorage.putString("cartId", temp[1]);
                            } else {
                                secureStorage.putString("cartId", "");
                            }
                        }
                        // euid=abc contains uid but fails the exact name check. This name is not
                        // trimmed, so " uid=5" is skipped too, while __ukmc below is trimmed.
                        if (keyValue.contains("uid")) {
                            String[] temp = keyValue.split("=");
                            if (temp.length > 1 && "uid".equals(temp[0])) {
                                secureStorage.putString("uid", temp[1]);
                            }
                        }
                        if (keyValue.contains("__ukmc")) {
                            String[] temp = keyValue.split("=");
                            if (temp.length > 1 && "__ukmc".equals(temp[0].trim())) {
                                secureStorage.putString("__ukmc", temp[1]);
                            }
                        }
                    }
                }
            }
        }
    }
}
