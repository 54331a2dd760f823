package cafebabe;

import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the properties an H5 device page sets for one service ("setDeviceInfo": content is the
 * JSON object of the service's properties) to the device of the bridge's activity. The page gets
 * no answer; with isShowDialog the activity shows its loading dialog until the reply (ui messages
 * 5 and 6, as setMultipleDeviceInfo uses them).
 */
public final class DeviceInfoSetter {
    private static final String TAG = DeviceInfoSetter.class.getSimpleName();

    private DeviceInfoSetter() {
    }

    public static void setDeviceInfo(final DeviceH5Bridge bridge, String deviceId, String serviceId, String content,
        final boolean isShowDialog) {
        CommonLibUtil.fuzzyData(deviceId);
        Map<String, Object> params = toParams(bridge, serviceId, content);
        if (params == null) {
            return;
        }

        if (isShowDialog) {
            bridge.uiHandler.sendEmptyMessage(5);
        }
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(bridge.deviceActivity.mDeviceInfo, serviceId, params,
            new ResultCallback20() {
                @Override
                public void onResult(int errorCode, String resultInfo, @Nullable Object modelInfo) {
                    Logger.writeLogFile(TAG, "setDeviceInfo() errorCode = ", errorCode);
                    if (isShowDialog) {
                        bridge.uiHandler.sendEmptyMessage(6);
                    }
                }
            });
    }

    public static void setDeviceInfoWithProdId(DeviceH5Bridge bridge, String deviceId, String serviceId,
        String content) {
        CommonLibUtil.fuzzyData(deviceId);
        Map<String, Object> params = toParams(bridge, serviceId, content);
        if (params == null) {
            return;
        }

        DeviceFacade.getInstance().modifyDevicePropertyWithProdId(bridge.deviceActivity.mDeviceInfo, serviceId,
            params, new ResultCallback20() {
                @Override
                public void onResult(int errorCode, String resultInfo, @Nullable Object modelInfo) {
                    Logger.writeLogFile(TAG, "setDeviceInfoWithProdId() errorCode = ", errorCode);
                }
            });
    }

    private static Map<String, Object> toParams(DeviceH5Bridge bridge, String serviceId, String content) {
        BaseDeviceActivity activity = bridge.deviceActivity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || TextUtils.isEmpty(serviceId)) {
            return null;
        }

        JSONObject data = JsonUtil2.parseObject(content);
        if (data == null) {
            Logger.printLog(true, TAG, "setDeviceInfo content is not json");
            return null;
        }

        Map<String, Object> params = new HashMap<>(data.size());
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        return params;
    }
}
