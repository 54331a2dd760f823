/*
 * Holds one static, process-wide list of SD card device info. The getter returns that list itself,
 * and the setter swaps the reference, so setting null makes later reads return null.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbDeviceEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * sd卡的设备信息缓存
 */
public final class SdCardDeviceInfoCache {
    /**
     * Empty until the first set.
     */
    private static List<SdCardUsbDeviceEntityModel.DeviceInfoModel> deviceInfoList = new ArrayList<>(10);

    /**
     * 获取设备信息的list
     *
     * @return deviceInfoList
     */
    public static List<SdCardUsbDeviceEntityModel.DeviceInfoModel> getDeviceInfoList() {
        return deviceInfoList;
    }

    public static void setDeviceInfoList(List<SdCardUsbDeviceEntityModel.DeviceInfoModel> deviceInfoList) {
        SdCardDeviceInfoCache.deviceInfoList = deviceInfoList;
    }
}
