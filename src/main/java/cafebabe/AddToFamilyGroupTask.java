/*
 * Validates a home id and payload, POSTs the payload to the app-key-prefixed path
 * "/home-manager/v1/homes/{homeId}/join" through HttpRequestUtil, and reduces the response to an
 * ApiResult. onPostExecute then passes that result's code, message and data to the callback given
 * at construction. Success yields code 0 with a fixed message and no server data, while a failed
 * call passes the server's code and message through.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;

/**
 * AddToFamilyGroupTask
 *
 */
public final class AddToFamilyGroupTask extends BaseAsyncTask {
    private static final String TAG = CancelShareTask.class.getSimpleName();

    private String homeId;

    private Object payload;

    private ResultCallback<Object> callback;

    public AddToFamilyGroupTask(String homeId, Object payload, ResultCallback<Object> callback) {
        this.homeId = homeId;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final ApiResult<Object> createTask() {
        // An empty or null homeId, or a null payload, returns code -1 before any request is sent.
        if (TextUtils.isEmpty(homeId) || payload == null) {
            Logger4.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }

        ApiResult<?> apiResult = HttpRequestUtil.sendDefaultRequest(
            Method.POST, AppContextHolder2.getAppKey() + "/home-manager/v1/homes/" + homeId + "/join", payload);

        // Only code 0 counts as success; any other code, negative or positive, is returned
        // unchanged.
        boolean isSuccess = apiResult.code == 0;
        if (!isSuccess) {
            return new ApiResult<>(apiResult.code, apiResult.message);
        }

        Logger4.info(true, TAG, "doInBackground success");
        return new ApiResult<>(0, "AddToFamilyGroupTask success");
    }

    @Override
    protected final void onPostExecute(Object object) {
        // Expects an ApiResult; when it or the callback is null, nothing is reported.
        ApiResult<?> mApiResult = (ApiResult<?>) object;
        if (this.callback != null && mApiResult != null) {
            this.callback.onResult(mApiResult.code, mApiResult.message, mApiResult.data);
        }
    }
}
