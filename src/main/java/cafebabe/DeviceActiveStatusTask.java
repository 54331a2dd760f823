/*
 * Looks up the active status of one device in one home and reports it through a callback.
 * createTask sends a POST to a cloud API path, built by CloudRequestHelper, when
 * NetworkUtil2.isNotCommercialApp() holds, and otherwise a GET on a per-home, per-device REST
 * path. Either way a null reply becomes code -1, a non-zero reply code passes through with its
 * message, and code 0 carries the reply data. onPostExecute forwards code, message and data to the
 * stored callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;

public class DeviceActiveStatusTask extends BaseAsyncTask {
    private static final String TAG = DeviceActiveStatusTask.class.getSimpleName();
    private ResultCallback<Object> callback;
    private String deviceId;
    private String homeId;

    @Override
    public final ApiResult<Object> createTask() {
        ApiResult<Object> apiResult;
        if (NetworkUtil2.isNotCommercialApp()) {
            // Both ids must be non-empty in either branch; an empty one returns -1 with "invalid
            // parameter data" and no request is sent.
            if (!TextUtils.isEmpty(this.homeId) && !TextUtils.isEmpty(this.deviceId)) {
                HomeInfoOpenEntity request = CloudRequestHelper.buildRequest("DeviceActiveStatus", this.homeId, this.deviceId);
                ApiResult<String> response = HttpRequestUtil.sendSyncRequestWithTimeout(Method.POST, AppConfig2.getAppKey() + NetworkUtil2.getCloudApiPath(AppConfig2.getDeviceId()), request, 20000);
                CloudRequestHelper.parseResponse(request, response);
                if (response == null) {
                    apiResult = new ApiResult<>(-1, "result is null");
                } else if (response.code != 0) {
                    apiResult = new ApiResult<>(response.code, response.message);
                } else {
                    apiResult = new ApiResult<>(0, " GetDeviceRegisterStatusTask requestOpenApi success", response.data);
                }
                return apiResult;
            }
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        } else if (TextUtils.isEmpty(AppConfig2.getProductName())) {
            LogUtil2.warn(true, TAG, "at is invalid");
            return new ApiResult<>(-1, "iat is invalid");
        } else {
            if (!TextUtils.isEmpty(this.homeId) && !TextUtils.isEmpty(this.deviceId)) {
                ApiResult<String> result = HttpRequestUtil.sendSyncRequestWithTimeout(Method.GET, AppConfig2.getAppKey() + "/home-manager/v1/homes/" + this.homeId + "/devices/" + this.deviceId + "/active-status", null, 10000);
                if (result == null) {
                    return new ApiResult<>(-1, "result is null");
                }
                if (result.code == 0) {
                    return new ApiResult<>(0, " GetDeviceRegisterStatusTask request success", result.data);
                }
                return new ApiResult<>(result.code, result.message);
            }
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
    }

    public DeviceActiveStatusTask(String homeId2, String deviceId2, ResultCallback<Object> callback2) {
        this.homeId = homeId2;
        this.deviceId = deviceId2;
        this.callback = callback2;
    }

    @Override
    protected void onPostExecute(Object result) {
        ApiResult<Object> apiResult = (ApiResult) result;
        // A null callback or null result is dropped without notifying anyone.
        if (this.callback != null && apiResult != null) {
            this.callback.onResult(apiResult.code, apiResult.message, apiResult.data);
        }
    }
}
