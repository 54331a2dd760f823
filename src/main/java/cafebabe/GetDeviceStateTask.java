package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;

/**
 * Fetches the state of one device in one home in the background (DeviceManager3.getDeviceState):
 * the cloud record of the device, handed on as the reply body.
 */
public class GetDeviceStateTask extends BackgroundTask {
    private static final String TAG = GetDeviceStateTask.class.getSimpleName();
    private final String homeId;
    private final String deviceId;
    private final ResultCallback<Object> callback;

    /**
     * Serves DeviceManager3.getDeviceState(homeId, deviceId, callback).
     */
    public GetDeviceStateTask(String homeId, String deviceId, ResultCallback<Object> callback) {
        this.homeId = homeId;
        this.deviceId = deviceId;
        this.callback = callback;
    }

    @Override
    public final ApiResult<Object> createTask() {
        // Both ids are required; otherwise no request is sent, as in GetDevicePropertyTask.
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(this.deviceId)) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        // The device URL GetDevicePropertyTask reads: appKey + /home-manager/v1/homes/{homeId}/devices/{deviceId}.
        String url = AppConfig2.getAppKey() + "/home-manager/v1/homes/" + this.homeId + "/devices/" + this.deviceId;
        ApiResult result = HttpRequestUtil.sendDefaultRequest(Method.GET, url, "");
        if (result.code != 0) {
            return new ApiResult<>(result.code, result.msg);
        }
        return new ApiResult<>(0, " GetDeviceStateTask success", result.data);
    }

    @Override
    protected void onPostExecute(Object result) {
        ApiResult apiResult = (ApiResult) result;
        if (this.callback != null && apiResult != null) {
            this.callback.onResult(apiResult.code, apiResult.msg, apiResult.data);
        }
    }
}
