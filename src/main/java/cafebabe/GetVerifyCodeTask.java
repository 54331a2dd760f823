/*
 * Background task that asks the cloud for a device verification code with a synchronous 20-second
 * POST and delivers the outcome to a ResultCallback. createTask picks one of two request shapes:
 * non-commercial builds send an open-API request built by CloudRequestHelper, and others post the
 * VerifyCodeEntity to a home-manager path. Both paths turn a null response into code -1. They copy
 * the code and message, plus the detail on success, into the returned ApiResult, which
 * onPostExecute passes to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;

/**
 * 获取设备验证码
 */
public class GetVerifyCodeTask extends BaseAsyncTask {
    private static final String TAG = GetVerifyCodeTask.class.getSimpleName();
    private String deviceId;
    private VerifyCodeEntity verifyCodeBody;
    private ResultCallback<Object> resultCallback;

    /**
     * GetVerifyCodeTask
     *
     * @param deviceId       deviceId
     * @param verifyCodeBody verifyCodeBody
     * @param callback       callback
     */
    public GetVerifyCodeTask(String deviceId, VerifyCodeEntity verifyCodeBody, ResultCallback<Object> callback) {
        this.deviceId = deviceId;
        this.verifyCodeBody = verifyCodeBody;
        this.resultCallback = callback;
    }

    @Override
    public final ApiResult<Object> createTask() {
        if (AppConfig.isNotCommercialApp()) {
            return requestOpenApi();
        }

        Logger.i(true, TAG, "GetVerifyCodeTask request");
        // The request is refused with -1 when this value is empty; the open-API branch skips this
        // check.
        String accessToken = AppContextHolder.getProductName();
        if (TextUtils.isEmpty(accessToken)) {
            return new ApiResult<>(-1, "at is null");
        }

        // Both the id and the body are required here, while the open-API branch needs only
        // deviceId.
        if (TextUtils.isEmpty(deviceId) || verifyCodeBody == null) {
            Logger.w(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }

        StringBuilder urlBuilder = new StringBuilder();
        // deviceId fills the segment after "homes/" in the request path.
        urlBuilder.append(AppContextHolder.getAppKey())
            .append("/home-manager/v1/homes/")
            .append(deviceId)
            .append("/devices/").append("verify-code");

        ApiResult<String> result = HttpRequestUtil
            .sendSyncRequestWithTimeout(Method.POST, urlBuilder.toString(), verifyCodeBody, 20 * 1000);

        if (result != null) {
            // Only resultCode 0 counts as success and carries the response detail; other codes
            // keep the server's code and message.
            boolean bool = result.resultCode == 0;
            if (!bool) {
                return new ApiResult<>(result.resultCode, result.errorMessage);
            } else {
                return new ApiResult<>(0, " GetVerifyCodeTask success", result.detail);
            }
        } else {
            return new ApiResult<>(-1, "result is null");
        }
    }

    @Override
    protected void onPostExecute(Object object) {
        // The cast expects the ApiResult built by createTask; a null result or a null callback
        // drops the outcome without notice.
        ApiResult<?> result = (ApiResult<?>) object;
        if (resultCallback != null && result != null) {
            resultCallback.onResult(result.resultCode, result.errorMessage, result.detail);
        }
    }

    private ApiResult<Object> requestOpenApi() {
        Logger.i(true, TAG, "GetVerifyCodeTask requestOpenApi");

        if (TextUtils.isEmpty(deviceId)) {
            Logger.w(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }

        HomeInfoOpenEntity body = CloudRequestHelper.buildRequest("DeviceVerifyCode", deviceId, "");
        ApiResult<String> response = HttpRequestUtil.sendSyncRequestWithTimeout(Method.POST,
            new StringBuilder().append(AppContextHolder.getAppKey())
                .append(AppConfig.getCloudApiPath(AppContextHolder.getDeviceId()))
                .toString(), body, 20 * 1000);
        CloudRequestHelper.parseResponse(body, response);
        if (response == null) {
            return new ApiResult<>(-1, "result is null");
        }
        boolean bool = response.resultCode == 0;

        if (!bool) {
            return new ApiResult<>(response.resultCode, response.errorMessage);
        } else {
            return new ApiResult<>(0, " GetVerifyCodeTask success", response.detail);
        }
    }
}
