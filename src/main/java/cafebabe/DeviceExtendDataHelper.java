/*
 * Fetches one key of a device's extended data through CloudConfig and reports through a
 * ResultCallback as (code, message, data). Bad input and a missing network are answered at once,
 * without a request. A successful reply is code 0 with a parsed ExtendDataEntity; otherwise a
 * negative or mapped error code is returned.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * 设备端侧数据相关接口
 */
public class DeviceExtendDataHelper {
    /**
     * TAG
     */
    private static final String TAG = DeviceExtendDataHelper.class.getSimpleName();

    /**
     * 拉取设备端侧数据
     *
     * @param deviceId 设备Id
     * @param key      获取值
     * @param callback 调用返回结果callback
     */
    public static void getDeviceExtendData(String deviceId, final String key, final ResultCallback callback) {
        // With no callback there is nowhere to report, so the call only logs.
        if (callback == null) {
            Logger.printError(true, TAG, "getDeviceExtendData callback is null");
            return;
        }
        // An empty device id or a null key gives -1, but an empty key string still passes.
        if (TextUtils.isEmpty(deviceId) || key == null) {
            callback.onResult(-1, "Error", "getDeviceExtendData");
            return;
        }
        // -3 means no network, reported before any request is sent.
        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            callback.onResult(-3, "Error", "getDeviceExtendData");
            return;
        }
        CloudConfig.getInstance().getDeviceExtendData(deviceId, key, new RequestCallback() {
            /**
             * 请求成功信息结果的回调
             *
             * @param statusCode 请求结果的返回码
             * @param arg 请求返回的结果描述
             */
            @Override
            public void onRequestSuccess(int statusCode, Object arg) {
                Logger.printInfo(true, TAG, "getDeviceExtendData statusCode = ", statusCode);
                // Any other status, or a body that is not a String, gives -1 with the status code
                // as data, not the method name used by the other errors.
                if (statusCode == 200 && (arg instanceof String)) {
                    ExtendDataEntity entity = JsonUtil.parseObject((String) arg, ExtendDataEntity.class);
                    callback.onResult(0, "OK", entity);
                } else {
                    callback.onResult(-1, "Error", statusCode);
                }
            }

            /**
             * 请求失败信息结果的回调
             *
             * @param statusCode 请求结果的返回码
             * @param arg 请求返回的结果描述
             */
            @Override
            public void onRequestFailure(int statusCode, Object arg) {
                Logger.printInfo(true, TAG, "getDeviceExtendData statusCode = ", statusCode);
                // The HTTP failure status is mapped through ResponseHelper before it reaches the
                // caller.
                int errCode = ResponseHelper.getErrorCode(statusCode);
                callback.onResult(errCode, "Error", "getDeviceExtendData");
            }
        });
    }
}
