/*
 * Fetches the home list from the cloud in the background and hands the outcome to a result
 * callback. When NetworkUtil2.isNotCommercialApp is true, createTask POSTs a "GetHomes" open-API
 * request with a timeout argument of 20000. Otherwise it GETs the homes path under the app-key
 * base URL, after checking that a product name is set. Both paths turn a null result into code -1,
 * pass a non-zero code and its message through, and return the raw response string as data on
 * success.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;

/**
 * Background task to obtain the home list
 *
 */
public class GetHomeListTask2 extends BackgroundTask {
    private static final String TAG = GetHomeListTask2.class.getSimpleName();

    /**
     * Receives code, message and data in onPostExecute; when null, results are dropped.
     */
    private ResultCallback<Object> mListener;

    /**
     * Create Task
     *
     * @return Object
     */
    @Override
    public final ApiResult<Object> createTask() {
        if (NetworkUtil2.isNotCommercialApp()) {
            LogUtil2.info(true, TAG, "GetHomeListTask requestOpenApi");
            HomeInfoOpenEntity openEntity = CloudRequestHelper.buildRequest(
                    "GetHomes", "", "");
            ApiResult<String> objectApiResult = HttpRequestUtil.sendSyncRequestWithTimeout(Method.POST,
                    new StringBuilder(AppConfig2.getAppKey())
                            .append(NetworkUtil2.getCloudApiPath(AppConfig2.getDeviceId())).toString(),
                    openEntity, 20000);
            CloudRequestHelper.parseResponse(openEntity, objectApiResult);
            if (objectApiResult == null) {
                return new ApiResult<>(-1, "result is null");
            }
            // Only code 0 counts as success; the response body is passed on as data without
            // parsing here.
            if (objectApiResult.code != 0) {
                LogUtil2.warn(true, TAG, "GetHomeListTask requestOpenApi fail:", objectApiResult.code, ", ",
                        objectApiResult.message);
                return new ApiResult<>(objectApiResult.code, objectApiResult.message);
            }
            return new ApiResult<>(0, " GetHomeListTask success", objectApiResult.data);
        }
        LogUtil2.info(true, TAG, "GetHomeListTask request");
        // An empty product name ends the task with -1 before any network call is made.
        if (TextUtils.isEmpty(AppConfig2.getProductName())) {
            LogUtil2.warn(true, TAG, "GetHomeListTask request accessToken is null");
            return new ApiResult<>(-1, "at is null");
        }

        String url = new StringBuilder()
                .append(AppConfig2.getAppKey()).append("/userApp/v1.2.0/homes").toString();
        ApiResult<String> apiResult = HttpRequestUtil.sendDefaultRequest(Method.GET, url, null);
        if (apiResult == null) {
            return new ApiResult<>(-1, "result is null");
        }
        if (apiResult.code != 0) {
            LogUtil2.warn(true, TAG, "GetHomeListTask request fail:", apiResult.code, ", ", apiResult.message);
            return new ApiResult<>(apiResult.code, apiResult.message);
        }
        return new ApiResult<>(0, " GetHomeListTask success", apiResult.data);
    }

    /**
     * After the content is loaded.
     *
     * @param result Task result
     */
    @Override
    protected void onPostExecute(Object result) {
        // The cast relies on createTask's ApiResult arriving here; a null result or a null
        // listener skips delivery.
        ApiResult<Object> apiResult = (ApiResult<Object>) result;
        if (mListener != null && apiResult != null) {
            mListener.onResult(apiResult.code, apiResult.message, apiResult.data);
        }
    }

    /**
     * constructor
     *
     * @param listener Result callback
     */
    public GetHomeListTask2(ResultCallback<Object> listener) {
        mListener = listener;
    }
}
