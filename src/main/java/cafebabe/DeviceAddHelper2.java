/*
 * Static helpers for adding devices. One reads a device's PIN type after a reflective version
 * check, one requests version refreshes for scanned "ble_device" entries lacking a local profile,
 * and one drops entries whose type and source are both unknown. The class holds no state and
 * cannot be instantiated.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设备配网辅助类二
 */
public class DeviceAddHelper2 {
    private static final String TAG = DeviceAddHelper2.class.getSimpleName();

    private DeviceAddHelper2() {
    }

    /**
     * 获取是否修改设备PIN码的功能
     *
     * @param deviceId   设备id
     * @param deviceName 设备产品id
     * @return 设备PIN码类型，0 表示不支持
     */
    public static int getDevicePinType(String deviceId, String deviceName) {
        // Any failure, including one from the reflective call, is rethrown by the outer catch
        // through sneakyThrow, so callers get the original exception type without it being
        // declared.
        try {
            Object versionResult;
            try {
                Object[] invokeArgs = {deviceName};
                // 通过反射查询设备版本
                versionResult = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u0197\u0456", String.class).invoke(null, invokeArgs);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; unwrapping the cause surfaces the real error instead
                // of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a result equal to the string "1" enables the PIN lookup; null, a non-String or
            // any other value yields 0.
            if (!"1".equals(versionResult)) {
                return 0;
            }
            Object[] versionLog = {"isSupportDevicePin version one"};
            Logger.writeLog(TAG, Logger.joinParts(versionLog, "|"));
            Logger.debug(TAG, versionLog);
            int devicePinType = 0;
            MainHelpEntity deviceTableEntity = DataBaseApi.getSingleDeviceTable(deviceId);
            if (deviceTableEntity != null) {
                devicePinType = deviceTableEntity.getDevicePin();
            }
            Object[] pinLog = {"isSupportDevicePin devicePinType: ", devicePinType};
            Logger.writeLog(TAG, Logger.joinParts(pinLog, "|"));
            Logger.debug(TAG, pinLog);
            return devicePinType;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 补全蓝牙设备缺失的设备描述文件
     *
     * @param addDeviceInfoList 所有已扫描到的设备列表
     */
    public static void fetchMissingDeviceProfiles(List<AddDeviceInfo> addDeviceInfoList) {
        if (addDeviceInfoList == null) {
            return;
        }
        for (AddDeviceInfo item : addDeviceInfoList) {
            if (item == null) {
                continue;
            }
            final String sourceType = item.getSourceType();
            // Only entries whose source is exactly "ble_device" are checked; TextUtils.equals
            // treats a null source as not matching.
            if (TextUtils.equals("ble_device", sourceType)) {
                final String productId = item.getProductId();
                boolean hasDeviceProfile = DeviceProfileManager.hasDeviceProfile(productId);
                // A refresh is requested per item, so a missing product id that appears twice
                // triggers two refresh calls.
                if (!hasDeviceProfile) {
                    DeviceConfigManager.refreshDeviceVersion(productId);
                }
            }
        }
    }

    /**
     * 过滤类型和来源均为 unknown 的设备
     *
     * @param discoveredList 所有已扫描到的设备列表
     * @return 可添加的设备列表
     */
    public static List<AddDeviceInfo> filterUnknownDevices(List<AddDeviceInfo> discoveredList) {
        // Collections.emptyList is immutable, so callers must not add to this result.
        if (discoveredList == null) {
            return Collections.emptyList();
        }
        if (!"oversea".equals("global")) {
            return discoveredList;
        }
        Integer.valueOf(discoveredList.size());
        if (discoveredList.isEmpty()) {
            return discoveredList;
        }
        List<AddDeviceInfo> filterList = new ArrayList<>(10);
        for (AddDeviceInfo item : discoveredList) {
            if (item == null) {
                continue;
            }
            final String deviceTypeName = item.getDeviceTypeName();
            final String sourceType = item.getSourceType();
            // 过滤 unknown 的设备
            if (TextUtils.equals("unknown device", deviceTypeName)
                    && TextUtils.equals("unknown", sourceType)) {
                continue;
            }
            filterList.add(item);
        }
        Integer.valueOf(filterList.size());
        return filterList;
    }

    // 以非受检方式重新抛出异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is; the RuntimeException return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
