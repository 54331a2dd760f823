/*
 * Background task that asks the server for one device's active status with a single synchronous
 * GET and passes the outcome to a callback. createTask builds an ApiResult that onPostExecute
 * forwards as code, message and data.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;

import java.util.Locale;

/**
 * GetDeviceActiveStatusTask
 */
public class GetDeviceActiveStatusTask extends BackgroundTask<ApiResult<Object>> {
    private static final String TAG = GetDeviceActiveStatusTask.class.getSimpleName();
    private ResultCallback<Object> callback;
    private String deviceId;

    public GetDeviceActiveStatusTask(String str, ResultCallback<Object> resultCallback) {
        this.deviceId = str;
        this.callback = resultCallback;
    }

    @Override
    public final ApiResult<Object> createTask() {
        // A null or empty device id fails with code -1 before any request is sent.
        if (TextUtils.isEmpty(this.deviceId)) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        String deviceId = this.deviceId;
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig2.getAppKey());
        // The URL is the AppConfig2 app key value followed by the path; for device id abc the path
        // is /smart-life/v2/devices/abc/active-status. Locale.ROOT keeps the formatting
        // independent of the device locale.
        sb.append(String.format(Locale.ROOT, "/smart-life/v2/devices/%s/active-status", new Object[]{deviceId}));
        ApiResult<String> buildErrorResult = HttpRequestUtil.sendSyncRequestWithTimeout(Method.GET, sb.toString(),
                null, 10000);
        // A null reply from the request helper becomes code -1.
        if (buildErrorResult == null) {
            return new ApiResult<>(-1, "result is null");
        }
        // Code 0 counts as success and keeps the reply's data; any other code is passed on with
        // the server message and no data.
        return buildErrorResult.code == 0 ? new ApiResult<>(0, " GetHealthDeviceStatusTask success",
                buildErrorResult.data) : new ApiResult<>(buildErrorResult.code, buildErrorResult.message);
    }

    @Override
    protected void onPostExecute(ApiResult<Object> apiResult) {
        ApiResult<Object> apiResult2 = apiResult;
        ResultCallback<Object> resultCallback = this.callback;
        // The callback is skipped when it or the result is null.
        if (resultCallback != null && apiResult2 != null) {
            resultCallback.onResult(apiResult2.code, apiResult2.message, apiResult2.data);
        }
    }
}
