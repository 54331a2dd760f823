/*
 * Turns string-keyed scan results into ScanListener calls. A discovery event carries a JSON array
 * of devices, which is converted to AddDeviceInfo objects, and router-like types are re-read as
 * router info. The list is then either handed as raw JSON to the BLE device manager's handler, or
 * optionally filtered through DeviceDiscover before onDevicesFound. Session creation logs a fuzzed
 * id and reports the raw id through onError. Failure is reported through onDiscoveryStart and
 * discovery completion through onScanFinished.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描设备后上报的callback处理类
 *
 */
public class ScanResultHandler implements ResultCallback16 {
    private static final String TAG = ScanResultHandler.class.getSimpleName();
    private DeviceDiscover deviceFilter;
    private ScanListener callback;

    /**
     * 构造扫描设备的callback
     *
     * @param filter filter
     * @param callback callback
     */
    public ScanResultHandler(DeviceDiscover filter, ScanListener callback) {
        deviceFilter = filter;
        this.callback = callback;
    }

    @Override
    public void onResult(int code, String eventId, Object data) {
        String str = (String) data;
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        if (callback == null) {
            Logger.printLog(true, TAG, "scan callback is null");
            return;
        }
        switch (eventId) {
            case "onDeviceDiscoveryFinished":
                callback.onScanFinished();
                return;
            case "onDeviceDiscovered":
                List<AddDeviceInfo> addDeviceInfos = new ArrayList<>();
                if (!TextUtils.isEmpty(str)) {
                    JSONArray devicesArray = JsonUtil2.parseJsonArray(str);
                    if (devicesArray != null) {
                        int length = devicesArray.size();
                        for (int index = 0; index < length; index++) {
                            JSONObject jsonObject = devicesArray.getJSONObject(index);
                            if (jsonObject == null) {
                                continue;
                            }
                            AddDeviceInfo deviceInfo = jsonObject.toJavaObject(AddDeviceInfo.class);
                            if (deviceInfo != null) {
                                String type = deviceInfo.getDeviceTypeId();
                                String factoryId = deviceInfo.getFactoryId();
                                // Types "001" and "061", and any type the repeater check accepts,
                                // are converted again from the same JSON object, so these entries
                                // reach the listener as AddRouterDeviceInfo instances.
                                if ("001".equals(type) || "061".equals(type)
                                        || DeviceUtils.isHuaweiRepeter(type, factoryId)) {
                                    // 路由类设备按路由设备信息解析
                                    deviceInfo = jsonObject.toJavaObject(AddRouterDeviceInfo.class);
                                }
                            }
                            if (deviceInfo != null) {
                                addDeviceInfos.add(deviceInfo);
                            }
                        }
                    }
                }
                // An empty or unparsable payload, or one whose elements all fail to convert, ends
                // here without any listener call.
                if (addDeviceInfos.isEmpty()) {
                    Logger.printLog(true, TAG, "addDeviceInfos is empty");
                    return;
                }
                // Only the first device's source type is checked. If it is "ble_device", the raw
                // JSON string and the callback go to a task on the BLE manager's handler, and
                // neither the filter nor onDevicesFound runs here.
                if (TextUtils.equals(addDeviceInfos.get(0).getSourceType(), "ble_device")) {
                    BleHiLinkDeviceManager deviceManager = BleHiLinkDeviceManager.getInstance();
                    deviceManager.mHandler.post(new BleCoreServiceResultTask(deviceManager, str, callback));
                    return;
                }
                List<AddDeviceInfo> addInfos;
                // Filtering is skipped when no filter was given, or on API level 28 when the app
                // context reports a customized build. Example: on API 29 with a filter, the list
                // goes through filterInboxDevices.
                if (deviceFilter != null && (Build.VERSION.SDK_INT != Build.VERSION_CODES.P
                        || !CustCommUtil.isCustomizedVersion(AppContextHolder.getAppContext()))) {
                    addInfos = deviceFilter.filterInboxDevices(addDeviceInfos);
                } else {
                    addInfos = addDeviceInfos;
                }

                callback.onDevicesFound(addInfos);
                break;
            case "onSessionCreated":
                Object fuzzySessionId;
                try {
                    // 通过反射调用 fuzzyData 对会话ID做模糊处理
                    fuzzySessionId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, str);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so its cause is rethrown when present; lookup failures with no cause are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // The fuzzed value is used only for this log line; the listener receives the raw
                // session id.
                Object[] logParts = {"scan SessionId ", fuzzySessionId};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.write(TAG, logParts);
                callback.onError(str);
                break;
            case "onFailure":
                callback.onDiscoveryStart();
                break;
            default:
                break;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception leaves without a
     * throws clause. The return type lets callers write throw, which tells the compiler that
     * fuzzySessionId is assigned once the catch is passed.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
