/*
 * Handles the result of a device query for a deep link. A non-zero error code, a null or non-List
 * result, an empty list or a list without the requested device id each report code -2 with a
 * localized load-error string to the optional callback. When the device is found, param, deviceId
 * and callback are handed on to SportsDeeplinkHandler.skipToIftttPage.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;

import java.util.List;

/**
 * 设备查询回调
 */
public final class DeviceQueryCallback implements ResultCallback20 {
    /**
     * handler
     */
    final LauncherPushHandler handler;
    /**
     * 回调
     */
    final ResultCallback callback;
    /**
     * 设备 id
     */
    final String deviceId;
    /**
     * 附加参数
     */
    final String param;

    public DeviceQueryCallback(LauncherPushHandler handler, ResultCallback callback, String deviceId,
        String param) {
        this.handler = handler;
        this.callback = callback;
        this.deviceId = deviceId;
        this.param = param;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
        // A failed or null result stops before any type check, and callers always see -2 rather
        // than the incoming errorCode; errorMsg is dropped.
        if (obj == null || errorCode != 0) {
            if (callback != null) {
                callback.onResult(-2, AppContextHolder.getAppContext()
                    .getString(R.string.sport_health_deeplink_load_device_data_error), null);
            }
            return;
        }
        if (!(obj instanceof List)) {
            if (callback != null) {
                String data = AppContextHolder.getAppContext()
                    .getString(R.string.sport_health_deeplink_load_device_data_error);
                callback.onResult(-2, data, null);
            }
            return;
        }
        // The raw list is converted into device entities so findDeviceIndex can match ids against
        // them.
        List<HiLinkDeviceEntity> deviceEntityList = ObjectConverter
            .convertToList(obj, HiLinkDeviceEntity.class);
        // A ClassCastException raised inside this block is only logged, and in that case the
        // callback is never invoked.
        try {
            Logger.printLog(true, LauncherPushHandler.TAG, "disposeResultFromCloud : deviceList size : ",
                deviceEntityList.size());
            if (deviceEntityList.isEmpty()) {
                Logger.printLog(true, LauncherPushHandler.TAG, "disposeResultFromCloud : there is no data in the cloud");
                String data = AppContextHolder.getAppContext()
                    .getString(R.string.sport_health_deeplink_load_device_data_error);
                if (callback != null) {
                    callback.onResult(-2, data, null);
                }
                return;
            }
            // Only whether the device exists matters here: -1 means the id is absent, and any
            // other index is not used further.
            int index = DeviceIndexUtil.findDeviceIndex(deviceId, deviceEntityList);
            if (index == -1) {
                Logger.printLog(true, LauncherPushHandler.TAG,
                    "disposeResultFromCloud : the device data does not exist in the cloud");
                String data = AppContextHolder.getAppContext()
                    .getString(R.string.sport_health_deeplink_load_device_data_error);
                if (callback != null) {
                    callback.onResult(-2, data, null);
                }
                return;
            }
            Logger.printLog(true, LauncherPushHandler.TAG, "disposeResultFromCloud : jump page");
            // On success this method reports nothing itself; the callback is passed on, so
            // skipToIftttPage decides the final result.
            SportsDeeplinkHandler.skipToIftttPage(param, deviceId, callback);
        } catch (ClassCastException exception) {
            Logger.printError(false, LauncherPushHandler.TAG, "disposeResultFromCloud : cast exception");
            return;
        }
    }
}
