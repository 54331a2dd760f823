/*
 * Deletes one member from a home with a DELETE request run as a background task. createTask builds
 * the path and turns the response into an ApiResult, and onPostExecute passes that result's code,
 * message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;

/**
 * The task of removing members
 *
 */
public class DeleteMemberTask extends BackgroundTask {
    private static final String TAG = DeleteMemberTask.class.getSimpleName();

    /**
     *  Home ID
     */
    private String homeId;

    /**
     *  Member ID
     */
    private String memberId;

    /**
     * Result callback
     */
    private ResultCallback<Object> callback;

    public DeleteMemberTask(String str, String str2, ResultCallback<Object> value) {
        this.homeId = str;
        this.memberId = str2;
        this.callback = value;
    }

    @Override
    public final ApiResult<Object> createTask() {
        // Both ids must be non-empty; otherwise no request is sent and code -1 is returned.
        if (!TextUtils.isEmpty(this.homeId) && !TextUtils.isEmpty(this.memberId)) {
            String str = this.homeId;
            String str2 = this.memberId;
            String stringBuilder = new StringBuilder().append(AppConfig2.getAppKey()).append("/home-manager/v1/homes/").toString();
            stringBuilder = new StringBuilder().append(stringBuilder).append(str).append("/members/").toString();
            // For example, homeId "h1" and memberId "m2" give the path appKey +
            // "/home-manager/v1/homes/h1/members/m2", sent with an empty body.
            ApiResult sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.DELETE, new StringBuilder().append(stringBuilder).append(str2).toString(), "");
            // Code 0 yields a new success result with no data; any other code keeps the response's
            // code and message.
            Object obj = sendDefaultRequest.code == 0 ? 1 : null;
            return obj == null ? new ApiResult<>(sendDefaultRequest.code, sendDefaultRequest.msg) : new ApiResult<>(0, " DeleteMemberTask success");
        }
        LogUtil2.warn(true, TAG, "invalid parameter");
        return new ApiResult<>(-1, "invalid parameter data");
    }

    @Override
    protected void onPostExecute(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // With a null callback or a null result nothing is reported.
        if (this.callback != null && apiResult != null) {
            this.callback.onResult(apiResult.code, apiResult.msg, apiResult.data);
        }
    }
}
