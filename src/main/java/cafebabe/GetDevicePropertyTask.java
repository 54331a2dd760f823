/*
 * Background task that fetches one device's details within a home over HTTP GET and hands the
 * parsed entity to a callback. createTask runs the request and wraps the outcome in an ApiResult.
 * onPostExecute then passes that result's code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

public class GetDevicePropertyTask extends BackgroundTask {
    private static final String TAG = GetDevicePropertyTask.class.getSimpleName();
    private ResultCallback<HiLinkDeviceEntity> callback;
    private String deviceId;
    private String homeId;

    public GetDevicePropertyTask(String str, String str2, ResultCallback<HiLinkDeviceEntity> resultCallback17) {
        this.callback = resultCallback17;
        this.homeId = str;
        this.deviceId = str2;
    }

    @Override
    public final ApiResult<HiLinkDeviceEntity> createTask() {
        // Both identifiers must be non-empty; otherwise no request is sent and code -1 is
        // returned.
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(this.deviceId)) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        LogUtil2.info(true, TAG, " GetDevicePropertyTask start");
        // The request's code is not checked here; a null parse result from the response data
        // produces the invalid-format result.
        HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil.parseObject(HttpRequestUtil.sendDefaultRequest(Method.GET, getDeviceDetailUrl(this.homeId, this.deviceId), "").data, HiLinkDeviceEntity.class);
        if (hiLinkDeviceEntity == null) {
            return new ApiResult<>(-1, "invalid response data format");
        }
        return new ApiResult<>(0, " success", hiLinkDeviceEntity);
    }

    @Override
    protected void onPostExecute(Object result) {
        ApiResult apiResult = (ApiResult) result;
        ResultCallback<HiLinkDeviceEntity> resultCallback17 = this.callback;
        // With no callback or a null result nothing is delivered.
        if (resultCallback17 != null && apiResult != null) {
            resultCallback17.onResult(apiResult.code, apiResult.message, (HiLinkDeviceEntity) apiResult.data);
        }
    }

    /**
     * Builds base + /home-manager/v1/homes/{homeId}/devices/{deviceId}, where the base is the
     * value of AppConfig2.getAppKey().
     */
    private static String getDeviceDetailUrl(String str, String str2) {
        return AppConfig2.getAppKey() + "/home-manager/v1/homes/" + str + "/devices/" + str2;
    }
}
