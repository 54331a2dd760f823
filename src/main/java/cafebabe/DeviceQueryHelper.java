package cafebabe;

import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import java.util.List;

/**
 * Answers the read requests of an H5 device page (DeviceH5Bridge): the cached data of the
 * activity's device, the page values kept by setH5Info and device names. Each answer is the JSON
 * text handed to the page's callback function.
 */
public final class DeviceQueryHelper {
    private static final String TAG = DeviceQueryHelper.class.getSimpleName();

    private DeviceQueryHelper() {
    }

    /**
     * getDevCacheAll / getDevInfoAll: every service of the device with its cached data; with
     * isGetDevInfo the whole device entity.
     */
    public static void queryAllDeviceInfo(DeviceH5Bridge bridge, String function, String callback,
        boolean isGetDevInfo) {
        HiLinkDeviceEntity device = getDevice(bridge);
        if (device == null) {
            bridge.notifyError(-1, callback);
            return;
        }

        if (isGetDevInfo) {
            answer(bridge, callback, JSON.toJSONString(device));
            return;
        }
        JSONObject result = new JSONObject();
        List<ServiceEntity> services = device.getServices();
        if (services != null) {
            for (ServiceEntity service : services) {
                if (service != null && !TextUtils.isEmpty(service.getServiceId())) {
                    result.put(service.getServiceId(), service.getDataMap());
                }
            }
        }
        answer(bridge, callback, result.toJSONString());
    }

    /**
     * getDevInfo / getDevInfoWithProdId: the cached data of one service; with isGetDevInfo the
     * product id is added as "prodId".
     */
    public static void queryDeviceInfo(DeviceH5Bridge bridge, String deviceId, String serviceId, String callback,
        boolean isGetDevInfo) {
        HiLinkDeviceEntity device = getDevice(bridge);
        if (device == null || device.getServices() == null) {
            bridge.notifyError(-1, callback);
            return;
        }

        for (ServiceEntity service : device.getServices()) {
            if (service != null && TextUtils.equals(service.getServiceId(), serviceId)) {
                JSONObject result = new JSONObject();
                if (service.getDataMap() != null) {
                    result.putAll(service.getDataMap());
                }
                if (isGetDevInfo) {
                    result.put("prodId", device.getProdId());
                }
                answer(bridge, callback, result.toJSONString());
                return;
            }
        }
        Logger.printLog(true, TAG, "queryDeviceInfo no service ", serviceId);
        bridge.notifyError(-1, callback);
    }

    /**
     * getH5Info: the value a page stored under type with setH5Info.
     */
    public static void getH5Info(DeviceH5Bridge bridge, String type, String callback) {
        String value = DataBaseApi.getInternalStorage(type);
        answer(bridge, callback, value == null ? "" : value);
    }

    /**
     * getDeviceInfo: the device entity of the page.
     */
    public static void getDeviceInfo(DeviceH5Bridge bridge, String callback) {
        HiLinkDeviceEntity device = getDevice(bridge);
        if (device == null) {
            bridge.notifyError(-1, callback);
            return;
        }
        answer(bridge, callback, JSON.toJSONString(device));
    }

    /**
     * getDevNameByDevId: the name the device has in the database ("" when unknown).
     */
    public static void getDevNameByDevId(DeviceH5Bridge bridge, String deviceId, String callback) {
        DeviceInfoTable table = TextUtils.isEmpty(deviceId) ? null : DataBaseApi.getSingleDevice(deviceId);
        String name = table == null || table.getDeviceName() == null ? "" : table.getDeviceName();
        answer(bridge, callback, name);
    }

    private static HiLinkDeviceEntity getDevice(DeviceH5Bridge bridge) {
        BaseDeviceActivity activity = bridge.deviceActivity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity.mDeviceInfo;
    }

    private static void answer(DeviceH5Bridge bridge, String callback, String text) {
        // Backslashes and single quotes are escaped so the text stays whole in the JS string.
        bridge.runJs(callback, text.replace("\\", "\\\\").replace("'", "\\'"));
    }

    /**
     * DeviceH5Bridge.getWeatherTemperature: no weather-temperature request exists for the device page
     * (only the city-name search), so the page is answered with error 12.
     */
    public static void getWeatherTemperature(DeviceH5Bridge bridge, String callback) {
        Logger.printLog(true, TAG, "getWeatherTemperature: no request");
        bridge.commErrCode(12, callback);
    }

    /**
     * DeviceH5Bridge.getWeatherAirQuality: no air-quality request exists, so error 12 is answered.
     */
    public static void getWeatherAirQuality(DeviceH5Bridge bridge, String callback) {
        Logger.printLog(true, TAG, "getWeatherAirQuality: no request");
        bridge.commErrCode(12, callback);
    }

    /**
     * DeviceH5Bridge.requestThirdPartConfig(productId, callback): no third-party config request by
     * product id exists (BleJsManager's takes a full request config), so error 12 is answered.
     */
    public static void requestThirdPartConfig(DeviceH5Bridge bridge, String productId, String callback) {
        Logger.printLog(true, TAG, "requestThirdPartConfig: no request for ", productId);
        bridge.commErrCode(12, callback);
    }
}
