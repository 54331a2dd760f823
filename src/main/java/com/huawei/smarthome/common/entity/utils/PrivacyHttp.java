/*
 * Sends form-encoded POST requests through one shared OkHttp client with a 10-second timeout and
 * reports the outcome to a ResponseHandler. post checks the URI and network first, builds the
 * request from a shared builder under a lock, then enqueues it, so the callback runs on OkHttp's
 * thread. The reported code is the HTTP code, except that a non-zero numeric NSP_STATUS header
 * turns it into -1 and a transport failure gives -2.
 */
package com.huawei.smarthome.common.entity.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.Logger;
import cafebabe.ResponseHandler;

import java.io.IOException;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.ResponseBody;

/**
 * The http message post class
 *
 */
public class PrivacyHttp {
    /**
     * 解析成功的code值
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * The header name is matched without regard to case in getStatusCode.
     */
    private static final String NSP_STATUS_KEY = "NSP_STATUS";

    private static final String TAG = PrivacyHttp.class.getSimpleName();

    /**
     * 10000 ms, which HttpUtil.Builder applies to both the connect and the read timeout.
     */
    private static final int CONNECT_TIMEOUT_TIME = 10000;

    /**
     * Shared across calls, so the Content-Type header set once in the static block stays on every
     * request. Each use must hold its monitor, because url and method change its state.
     */
    private static Request.Builder sRequestBuilder = new Request.Builder();

    private static OkHttpClient sClient = new HttpUtil.Builder()
            .setTimeout(CONNECT_TIMEOUT_TIME).build();

    static {
        // add the Content-Type header to the shared request builder
        sRequestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
    }

    private PrivacyHttp() {
    }

    /**
     * post
     *
     * @param uri String uri
     * @param stringMap Map stringMap
     * @param callback ResponseHandler the callback function processing return
     * values for the web interface
     */
    public static void post(final String uri, @NonNull Map<String, String> stringMap,
            final ResponseHandler callback) {
        // checkParamsAndNetwork has already reported -1 or -3 to the callback. A null map returns
        // without any callback.
        if (!HttpUtil.checkParamsAndNetwork(uri, callback) || stringMap == null) {
            return;
        }
        Request request;
        // Setting the url and method and building must happen together under the lock, or a
        // concurrent post could send another call's URI or body.
        synchronized (sRequestBuilder) {
            sRequestBuilder.url(uri);
            Request.Builder postBuilder = sRequestBuilder.method("POST", getFormBody(stringMap));
            request = postBuilder.build();
        }
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public final void onFailure(Call call, IOException except) {
                // Any IOException, a timeout included, is reported as -2 with no headers and an
                // empty body.
                callback.response(-2, null, "");
            }

            @Override
            public final void onResponse(Call call, Response response) {
                postOnResponse(response, callback);
            }
        });
    }

    private static void postOnResponse(Response response, ResponseHandler callback) {
        if (response == null) {
            callback.response(-2, null, "");
            return;
        }
        // The code stays -2 and the body stays empty when the body is null or reading it fails.
        int code = -2;
        String body = "";
        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                body = responseBody.string();
                code = response.code();
            }
        } catch (IOException ioException) {
            Logger.printError(false, TAG, "response exception");
        }
        // Example: HTTP 200 with NSP_STATUS: 5 reports -1, while HTTP 200 with NSP_STATUS: 0 or no
        // such header reports 200.
        Headers responseHeadersSec = response.headers();
        int statusCode = getStatusCode(code, responseHeadersSec);
        boolean isSuccessCode = response.code() >= SUCCESS_CODE && response.code() < 300;
        if (!isSuccessCode) {
            Integer.valueOf(statusCode);
        }
        callback.response(statusCode, responseHeadersSec, body);
    }

    /**
     * Only the first NSP_STATUS header is examined; an empty or non-numeric value leaves the code
     * unchanged.
     */
    private static int getStatusCode(int code, @NonNull Headers responseHeadersSec) {
        if (responseHeadersSec == null) {
            return -1;
        }
        for (int index = 0, size = responseHeadersSec.size(); index < size; index++) {
            if (NSP_STATUS_KEY.equalsIgnoreCase(responseHeadersSec.name(index))) {
                String nspStatus = responseHeadersSec.value(index);
                try {
                    if (!TextUtils.isEmpty(nspStatus) && Integer.parseInt(nspStatus) != 0) {
                        code = -1;
                    }
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "getStatusCode exception");
                }
                break;
            }
        }
        return code;
    }

    private static FormBody getFormBody(@NonNull Map<String, String> stringMap) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : stringMap.entrySet()) {
            // Each entry's key and value are added as one form field, which FormBody encodes.
            if (entry != null) {
                formBodyBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        return formBodyBuilder.build();
    }
}
