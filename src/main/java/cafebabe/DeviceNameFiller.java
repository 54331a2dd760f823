/*
 * Base of the response handlers, adding to ResponseHelper a pass that fills in missing device
 * names and a helper that logs a device list. fillDeviceNames edits each device of the given list
 * in place and returns that same list, so callers can use either the argument or the result.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.homeservice.R;

import java.util.List;

/**
 * 获取云端设备信息返回数据处理类
 *
 */
public class DeviceNameFiller extends ResponseHelper {
    /**
     * 填充设备名称
     *
     * @param tag 标签
     * @param list 设备列表
     * @return 填充完成后的设备列表
     */
    public static List<HiLinkDeviceEntity> fillDeviceNames(String tag, List<HiLinkDeviceEntity> list) {
        // A null list is returned as it came.
        if (list == null) {
            return list;
        }
        for (HiLinkDeviceEntity device : list) {
            if (device == null) {
                continue;
            }

            String deviceName = device.getDeviceName();
            DeviceInfoEntity deviceInfo = device.getDeviceInfo();
            // The name is chosen in this order: the name already set, then the spreading name of
            // the product's entry from DeviceFacade, then the name for the device type, then the
            // app's unknown-device string. Each later step runs only while the name is still
            // empty, and the first two lookups also need device info.
            if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                Logger.printLog(true, tag, "device name is null");
                String productId = deviceInfo.getProductId();
                if (!TextUtils.isEmpty(productId)) {
                    MainHelpEntity mainHelpEntity = DeviceFacade.getDeviceListTable(productId);
                    if (mainHelpEntity != null) {
                        String name = GetDeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
                        if (!TextUtils.isEmpty(name)) {
                            // The local name is updated as well, so the device-type step below is
                            // skipped.
                            DeviceNameModifier.modifyDeviceName(device, name);
                            deviceName = name;
                        }
                    }
                }
            }

            if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                deviceName = GetDeviceInfoUtils.getDeviceTypeName(deviceInfo.getDeviceType());
                DeviceNameModifier.modifyDeviceName(device, deviceName);
            }

            // 设备名称为null，执行默认操作
            if (TextUtils.isEmpty(deviceName)) {
                // Reached when the device has no info or every lookup gave an empty name.
                deviceName = BaseUtil2.getAppContext().getString(R.string.ifttt_unknown_device_name);
            }

            // A non-empty name is written back to the device on every pass, including one it
            // already had.
            if (!TextUtils.isEmpty(deviceName)) {
                device.setDeviceName(deviceName);
            }
        }
        return list;
    }

    /**
     * 打印设备列表信息
     *
     * @param tag 标签
     * @param message 日志信息
     * @param list 设备列表
     */
    protected static void logDeviceList(String tag, String message, List<HiLinkDeviceEntity> list) {
        // Null and empty lists log the same marker instead of a device description.
        if (list == null || list.isEmpty()) {
            Logger3.log(tag, message, " list.isEmpty");
        } else {
            Logger3.log(tag, message, DeviceRepository.describeDevices(list).toString());
        }
    }
}
