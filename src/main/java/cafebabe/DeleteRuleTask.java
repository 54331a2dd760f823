/*
 * Background task that deletes one rule by id with an HTTP DELETE and reports the outcome to a
 * callback. doInBackground runs the request and turns the response into an ApiResult.
 * onPostExecute then forwards the code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;

public class DeleteRuleTask extends BackgroundTask {
    private static final String TAG = DeleteRuleTask.class.getSimpleName();
    private ResultCallback<Object> callback;
    private String ruleId;

    @Override // cafebabe.BackgroundTask
    public final ApiResult<Object> doInBackground() {
        // TextUtils.isEmpty is true for both null and "", so no request is sent without an id. The
        // task returns -1 instead.
        if (TextUtils.isEmpty(this.ruleId)) {
            LogUtil2.warn(true, TAG, "rule id is invalid");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        String id = this.ruleId;
        StringBuilder sb = new StringBuilder("/userApp/v1.2.0/rules/");
        sb.append(id);
        // For ruleId "r1", the target is the app key followed by "/userApp/v1.2.0/rules/r1", with
        // an empty body.
        ApiResult sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.DELETE, AppConfig2.getAppKey() + sb.toString(), "");
        int code = sendDefaultRequest.code;
        boolean success = true;
        if (code != 0) {
            success = false;
        }
        // On failure the server's code and message are passed through unchanged. On success a
        // fresh result with code 0 is returned.
        if (!success) {
            return new ApiResult<>(sendDefaultRequest.code, sendDefaultRequest.msg);
        }
        LogUtil2.info(true, TAG, "doInBackground DeleteRuleTask success");
        return new ApiResult<>(0, " DeleteRuleTask success");
    }

    @Override // cafebabe.BackgroundTask
    protected void onPostExecute(Object result) {
        // Nothing is reported when either the callback or the result is null.
        ApiResult apiResult = (ApiResult) result;
        ResultCallback<Object> resultCallback17 = this.callback;
        if (resultCallback17 != null && apiResult != null) {
            resultCallback17.onResult(apiResult.code, apiResult.msg, apiResult.data);
        }
    }

    public DeleteRuleTask(String ruleId, ResultCallback<Object> resultCallback17) {
        this.ruleId = ruleId;
        this.callback = resultCallback17;
    }
}
