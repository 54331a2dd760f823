/*
 * Background task that posts a statistics query for one device and returns the list of statistics
 * records to a callback. The query entity serves both as the request body and as the selector of
 * the API version in the URL. createTask produces an ApiResult, and onPostExecute passes it to the
 * callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.DeviceStatisticsDataEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.GetDeviceStatisticsDataEntity;

import java.util.List;

public class GetDeviceStatisticsTask extends BackgroundTask {
    private static final String TAG = GetDeviceStatisticsTask.class.getSimpleName();
    private String deviceId;
    private ResultCallback<List<DeviceStatisticsDataEntity>> callback;
    private GetDeviceStatisticsDataEntity statisticsDataEntity;

    public GetDeviceStatisticsTask(String str, GetDeviceStatisticsDataEntity getDeviceStatisticsDataEntity, ResultCallback<List<DeviceStatisticsDataEntity>> resultCallback17) {
        this.deviceId = str;
        this.statisticsDataEntity = getDeviceStatisticsDataEntity;
        this.callback = resultCallback17;
    }

    @Override
    public final ApiResult<List<DeviceStatisticsDataEntity>> createTask() {
        // Only the device id is checked; a null query entity still proceeds and selects v1.
        if (TextUtils.isEmpty(this.deviceId)) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        ApiResult sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.POST, getStatisticsDataUrl(this.deviceId, this.statisticsDataEntity), this.statisticsDataEntity);
        // A nonzero request code is returned unchanged with its message, and the body is parsed
        // only on code 0.
        boolean z = false;
        if (sendDefaultRequest.code == 0) {
            z = true;
        }
        if (!z) {
            return new ApiResult<>(sendDefaultRequest.code, sendDefaultRequest.message);
        }
        List parseArray = JsonUtil.parseArray((String) sendDefaultRequest.data, DeviceStatisticsDataEntity.class);
        // Only a null parse result is treated as a format error.
        if (parseArray == null) {
            return new ApiResult<>(-1, "invalid response data format");
        }
        return new ApiResult<>(0, " GetDeviceStatisticsDataTask success", parseArray);
    }

    @Override
    protected void onPostExecute(Object result) {
        ApiResult apiResult = (ApiResult) result;
        ResultCallback<List<DeviceStatisticsDataEntity>> resultCallback17 = this.callback;
        if (resultCallback17 != null && apiResult != null) {
            resultCallback17.onResult(apiResult.code, apiResult.message, (List) apiResult.data);
        }
    }

    private static String getStatisticsDataUrl(String str, GetDeviceStatisticsDataEntity getDeviceStatisticsDataEntity) {
        // v2 is chosen only when the entity exists and reports query support; for example, a null
        // entity for device d1 gives base + /data-statistics/v1/devices/d1/statistics.
        String str2 = (getDeviceStatisticsDataEntity == null || !getDeviceStatisticsDataEntity.isSupportQuery()) ? "v1" : "v2";
        return new StringBuilder(AppConfig2.getAppKey()).append("/data-statistics/").append(str2)
                .append("/devices/").append(str).append("/statistics").toString();
    }
}
