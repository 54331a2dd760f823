/*
 * Sends a rules JSON string to the cloud rules endpoint with an HTTP PUT and hands the outcome to
 * a callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;

public class CreateRuleTask extends BackgroundTask {
    private static final String TAG = CreateRuleTask.class.getSimpleName();
    private ResultCallback<Object> callback;
    private String rulesJson;

    @Override
    public final ApiResult<Object> createTask() {
        // Null or empty JSON fails with -1 before any request is made.
        if (TextUtils.isEmpty(this.rulesJson)) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        String str = this.rulesJson;
        // The endpoint is built from the configured cloud base URL plus a fixed versioned path.
        String url = CloudConfig.getCloudUrl() + "/userApp/v1.2.0/rules";
        ApiResult sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.PUT, url, str);
        // A non-zero result keeps the request's own code and message, so callers see the HTTP
        // helper's error rather than a generic one.
        if (!(sendDefaultRequest.code == 0)) {
            return new ApiResult<>(sendDefaultRequest.code, sendDefaultRequest.msg);
        }
        LogUtil2.info(true, TAG, "doInBackground CreateRuleTask success");
        return new ApiResult<>(0, " CreateRuleTask success", sendDefaultRequest.data);
    }

    @Override
    protected void onPostExecute(Object result) {
        ApiResult apiResult = (ApiResult) result;
        // A null callback or a null result skips notification without any error.
        if (this.callback != null && apiResult != null) {
            this.callback.onResult(apiResult.code, apiResult.msg, apiResult.data);
        }
    }

    public CreateRuleTask(String str, ResultCallback<Object> resultCallback) {
        this.rulesJson = str;
        this.callback = resultCallback;
    }
}
