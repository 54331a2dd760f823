/*
 * Holds the device currently being operated on in one static field, read and written under the
 * class lock, and derives that device's product id from it. Callers must set the device before
 * asking for the id, or they get the fallback value.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * 当前操作的 Device
 */
public class CurrentDeviceHolder {
    /**
     * 当前操作的设备
     */
    private static HiLinkDeviceEntity mCurrentDevice;

    private static final String TAG = CurrentDeviceHolder.class.getSimpleName();

    private CurrentDeviceHolder() {}

    /**
     * Both accessors synchronize on the class, so a reader on any thread sees the last device set
     * by any other thread.
     */
    public static synchronized HiLinkDeviceEntity getCurrentDevice() {
        return mCurrentDevice;
    }

    public static synchronized void setCurrentDevice(HiLinkDeviceEntity currentDevice) {
        mCurrentDevice = currentDevice;
    }

    /**
     * 获得当前家智联设备的 productId
     *
     * @return 当前家智联设备的 productId
     */
    public static String getCurrentProductId() {
        HiLinkDeviceEntity device = CurrentDeviceHolder.getCurrentDevice();
        if (device == null) {
            Logger.printError(true, TAG, "current home vision is null");
            // "-1" is the fallback when no device is set, and the same value comes back below when
            // the device has no info, so only the log tells the two cases apart.
            return "-1";
        }

        DeviceInfoEntity deviceInfo = device.getDeviceInfo();
        if (deviceInfo == null) {
            Logger.printError(true, TAG, "home vision device info is null");
            return "-1";
        }

        return deviceInfo.getProductId();
    }
}
