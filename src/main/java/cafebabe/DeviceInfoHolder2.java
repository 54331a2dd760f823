/*
 * Holds one static list of device info models; the setter stores the caller's list by reference,
 * so later changes to that list show here.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbDeviceEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 存储设备信息列表
 *
 */
public final class DeviceInfoHolder2 {
    private static List<SdCardUsbDeviceEntityModel.DeviceInfoModel> deviceInfoList = new ArrayList(10);

    public static void setDeviceInfoList(List<SdCardUsbDeviceEntityModel.DeviceInfoModel> list) {
        deviceInfoList = list;
    }
}
