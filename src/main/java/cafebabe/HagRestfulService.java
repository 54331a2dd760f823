/*
 * Sends a JSON POST asynchronously through OkHttp and relays the outcome to a RequestCallback.
 * postJson rejects a failing URL check with -1 and a missing network with -3 before doing any
 * other work. It then serializes the object with fastjson, fetches a udid value and the app
 * version by reflection for the headers, and enqueues the call with a 4000 ms read timeout. A
 * fresh OkHttpRequestCallback per call times the request and reports a BI event with the business
 * code parsed from the body. It routes 2xx statuses to onRequestSuccess and every other status to
 * onRequestFailure.
 */
package cafebabe;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.entity.hag.HagResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.ResponseBody;

/**
 * HG服务实现类
 *
 */
public class HagRestfulService {

    private static final String TAG = HagRestfulService.class.getSimpleName();

    private HagRestfulService() {
    }

    /**
     * HG的POST接口
     *
     * @param path 请求路径
     * @param obj 入参对象
     * @param callback 回调
     */
    public static void postJson(String path, Object obj, RequestCallback callback) {
        // Early failures are delivered synchronously on the caller's thread, unlike later results,
        // which arrive on OkHttp's dispatcher thread.
        if (!UriUtils.checkUri(path)) {
            callback.onRequestFailure(-1, "");
            return;
        }

        if (!NetworkUtils2.isNetworkConnected(BaseUtil2.getAppContext())) {
            Logger.printLog(true, TAG, "isNetworkConnected is false!");
            // -3 marks missing connectivity, distinct from the -1 used for a rejected path and for
            // transport errors.
            callback.onRequestFailure(-3, "");
            return;
        }

        String jsonData = JSON.toJSONString(obj);
        // A new client is built per call; newBuilder below derives a second client from it that
        // carries the timeout.
        OkHttpClient httpClient = new OkHttpClient();
        // request
        Request.Builder requestBuilder = new Request.Builder().url(path);
        // headers
        String udid;
        try {
            // Any reflective failure is rethrown unwrapped. An exception with a cause, such as one
            // wrapping the invoked method's own error, is replaced by that cause, so postJson can
            // throw checked exceptions it does not declare.
            udid = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0399\u0432", null)
                    .invoke(null, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The trace id joins the udid and the current millis with a dash, e.g. udid abc at 1234 ms
        // gives abc-1234.
        String uidStr = udid + "-" + String.valueOf(System.currentTimeMillis());

        addHeader(requestBuilder, "Content-type", "application/json;charset=UTF-8");
        Context appContext = BaseUtil2.getAppContext();
        String appVersion;
        try {
            // Uses the same resolved class as the udid lookup, here calling its static
            // getAppVersionName(Context) with the app context.
            appVersion = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("getAppVersionName", Context.class).invoke(null, appContext);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        addHeader(requestBuilder, "x-client-version", appVersion);
        addHeader(requestBuilder, "x-hag-trace-id", uidStr);
        addHeader(requestBuilder, "x-udid", udid);
        // x-udid and x-device-id carry the same value, and x-device-id-type is fixed at 0.
        addHeader(requestBuilder, "x-device-id", udid);
        addHeader(requestBuilder, "x-device-id-type", "0");
        addHeader(requestBuilder, "x-prd-pkg-name", BaseUtil2.getPackageName());
        // body
        RequestBody formBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), jsonData);
        // Sets both the verb and the JSON body built from jsonData.
        Request.Builder postBuilder = requestBuilder.method("POST", formBody);
        // Request needs a URL, so this fails fast before the request object is built.
        Request request = postBuilder.build();
        // 网络请求
        int timeout = Util.checkDuration("timeout", 4000L, TimeUnit.MILLISECONDS);
        OkHttpClient.Builder hcBuilder = httpClient.newBuilder();
        // Only the read timeout changes; the connect and write timeouts keep the client defaults.
        hcBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);

        // 异步请求实现
        hcBuilder.build().newCall(request).enqueue(new OkHttpRequestCallback(callback));
    }

    /**
     * 校验并添加请求头，值去除首尾空白
     *
     * @param requestBuilder 请求构造器
     * @param name 请求头名称
     * @param value 请求头值
     */
    private static void addHeader(Request.Builder requestBuilder, String name, String value) {
        // Headers are appended as name then value in one flat list, so a repeated name adds a
        // second entry instead of replacing the first.
        // The value is checked untrimmed but stored trimmed.
        requestBuilder.addHeader(name, value);
    }

    // 以非受检方式重新抛出原异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * OkHttp3请求处理
     *
     */
    static final class OkHttpRequestCallback implements Callback {

        /**
         * May be null. Then onFailure skips notifying, and onResponse returns before reading the
         * body.
         */
        private RequestCallback callback;

        // 请求开始时间，单位：ms
        private long startTime;

        /**
         * 构造函数
         *
         * @param callback 回调
         */
        OkHttpRequestCallback(RequestCallback callback) {
            this.callback = callback;
            // Timing starts when postJson creates this object just before enqueue, so measured
            // costs include queueing time.
            this.startTime = System.currentTimeMillis();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            Logger.printLog(false, TAG, "HagRestfulService onFailure");
            // Elapsed time is logged only in debug mode. The IOException is not passed on; the
            // callback gets -1 and null.
            if (DebugUtil.isDebug(BaseUtil2.getAppContext())) {
                StringBuffer stringBuffer = new StringBuffer("OkHttpRequestCallback:");
                stringBuffer.append(" costTime=")
                        .append(System.currentTimeMillis() - startTime)
                        .append("ms");
                Logger.printLog(true, TAG, stringBuffer.toString());
            }

            if (callback != null) {
                callback.onRequestFailure(-1, null);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            Logger.printLog(false, TAG, "HagRestfulService onResponse");
            if (callback == null) {
                return;
            }
            if (response == null) {
                Logger.printError(false, TAG, "HagRestfulService onResponse response is null");
                callback.onRequestFailure(-1, null);
                return;
            }

            String bodyStr = "";
            try {
                ResponseBody body = response.body();
                // If reading the body fails, the request is reported as a failure with code -1.
                bodyStr = (body != null) ? body.string() : "";
            } catch (IOException e) {
                Logger.printError(false, TAG, "IOException");
                callback.onRequestFailure(-1, null);
                return;
            }

            int statusCode = response.code();
            // Measured after the body is fully read, so the cost covers the download too; e.g. a
            // start at 1000 and a now of 1350 gives 350.
            long costTime = System.currentTimeMillis() - startTime;
            if (DebugUtil.isDebug(BaseUtil2.getAppContext())) {
                StringBuffer stringBuffer = new StringBuffer("OkHttpRequestCallback");
                stringBuffer.append(" costTime=")
                        .append(costTime)
                        .append("ms")
                        .append(" statusCode=")
                        .append(statusCode);
                Logger.printLog(true, TAG, stringBuffer.toString());
            }

            String udid;
            try {
                // The BI trace id is rebuilt here with the response-time millis, so it can differ
                // from the x-hag-trace-id header that was sent.
                udid = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0399\u0432", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            String uidStr = udid + "-" + String.valueOf(System.currentTimeMillis());

            HagResponseBody responseBody = JsonUtil2.parseObject(bodyStr, HagResponseBody.class);
            // A null parse result reports an empty business code instead of failing.
            String bizCode = (responseBody != null) ? responseBody.getCode() : "";
            BiEventReporter2.reportHagService(uidStr, String.valueOf(costTime), bizCode);
            // Only statuses 200 to 299 count as success; e.g. 404 goes to onRequestFailure with
            // its status and body. The BI event is reported in both cases.
            if (response.code() >= 200 && response.code() < 300) {
                callback.onRequestSuccess(statusCode, bodyStr);
            } else {
                callback.onRequestFailure(statusCode, bodyStr);
            }
        }
    }
}
