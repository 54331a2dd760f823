/*
 * Turns the reply to a device history request into a callback result and an event report under
 * code 5021. On success the string body is parsed into DeviceHistoryEntity; on failure the status
 * is passed on, with 0 mapped to -2. Both first run checkCallbackAndParams on the callback, home
 * id, device id and query entity, and stop when it returns true.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;

/**
 * 获取设备历史数据请求回调类
 */
public class DeviceHistoryRequest extends DeviceNameFiller {
    private static final String TAG = DeviceHistoryRequest.class.getSimpleName();

    private ResultCallback mCallback;

    private String mHomeId;

    private String mDeviceId;

    private GetDeviceHistoryDataEntity historyData;

    public DeviceHistoryRequest(String homeId, String deviceId, GetDeviceHistoryDataEntity historyData,
        ResultCallback callback) {
        this.mHomeId = homeId;
        this.mDeviceId = deviceId;
        this.historyData = historyData;
        this.mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object result) {
        String methodName = TAG + "_onRequestSuccess";

        if (checkCallbackAndParams(methodName, mCallback, mHomeId, mDeviceId, historyData)) {
            return;
        }

        // A result that is not a string produces neither a callback nor a report.
        if (result instanceof String) {
            DeviceHistoryEntity historyEntity = JsonUtil.parseObject((String) result, DeviceHistoryEntity.class);
            if (historyEntity == null) {
                // On a parse failure, the raw string goes back as the payload with code -1.
                mCallback.onResult(-1, "Error", result);
                reportError(methodName, 5021L, -1);
            } else {
                mCallback.onResult(0, "OK", historyEntity);
                reportError(methodName, 5021L, 0);
            }
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object result) {
        String methodName = TAG + "_onRequestFailure";

        if (checkCallbackAndParams(methodName, mCallback, mHomeId, mDeviceId, historyData)) {
            return;
        }

        int errorCode = statusCode;
        // A status of 0 becomes -2, so the caller never sees the success code on a failure.
        if (statusCode == 0) {
            errorCode = -2;
        }
        mCallback.onResult(errorCode, "Error", "getDeviceHistory");
        reportError(methodName, 5021L, errorCode);
    }
}
