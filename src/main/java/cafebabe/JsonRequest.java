/*
 * Runs a request asynchronously on OkHttp and reports its outcome through a Callback2 posted to
 * the main thread. A successful body is read as UTF-8 and is either passed through as text or
 * parsed with fastjson into the requested type. Every failure path reports an exception together
 * with a null result.
 */
package cafebabe;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

class JsonRequest<T> extends Request<T> {
    private static final String TAG = JsonRequest.class.getSimpleName();

    JsonRequest(String str) {
        super(str);
    }

    @Override
    public final void execute(final RequestFactory.Callback2<T> callback2) {
        // When the "vmall" feature is off, or no call can be created, execute returns without ever
        // invoking the callback, so callers must not wait on it.
        if (!CustCommUtil.isFeatureEnabled("vmall")) {
            return;
        }
        if (createCall() == null) {
            return;
        }
        createCall().enqueue(new Callback() {
            @Override
            public final void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.code() >= 200 && response.code() < 300) {
                    ResponseBody responseBody = response.body();
                    // A missing body is treated as empty text.
                    String content = (responseBody == null ? "" : new String(responseBody.bytes(), StandardCharsets.UTF_8));
                    try {
                        // When the requested type is String, the raw text is returned as it is;
                        // otherwise fastjson builds the target type from the text.
                        Object result = !requestType.equals(String.class) ? JSONObject.parseObject(content, requestType) : content;
                        // A null parse result is reported as a failed request, never as a
                        // successful null.
                        if (result == null) {
                            IOException error = new IOException("request failed");
                            TaskExecutor.executeInMainThread(new CallbackRunnable(JsonRequest.this, callback2, error, null));
                            return;
                        }
                        TaskExecutor.executeInMainThread(new CallbackRunnable(JsonRequest.this, callback2, null, result));
                    } catch (JSONException e) {
                        Logger.printError(true, JsonRequest.TAG, "Syntax failed");
                        TaskExecutor.executeInMainThread(new CallbackRunnable(JsonRequest.this, callback2, e, null));
                    }
                } else if (response != null) {
                    // The body of a status outside 200–299 is never read, so the response is
                    // closed here before the failure is reported as an IOException.
                    response.close();
                    IOException error = new IOException("request failed");
                    TaskExecutor.executeInMainThread(new CallbackRunnable(JsonRequest.this, callback2, error, null));
                }
            }

            @Override
            public final void onFailure(Call call, IOException e) {
                // A network-level failure passes OkHttp's own IOException straight to the
                // callback.
                TaskExecutor.executeInMainThread(new CallbackRunnable(JsonRequest.this, callback2, e, null));
            }
        });
    }
}
