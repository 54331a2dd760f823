package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * Offline-page exceptions DeviceJumpHelper.jumpToH5Device checks before it opens DeviceOfflineActivity
 * for an offline device. The tree names no product with an offline flow of its own: the device cards
 * (DeviceClickHandler, RecycleViewAdapter, BridgeDeviceListViewAdapter) open the offline page for every
 * offline device, so no device matches these checks.
 */
public final class DeviceTypeUtils {
    private DeviceTypeUtils() {
    }

    /**
     * DeviceJumpHelper: a device with a special offline flow (none known).
     */
    public static boolean isSpecialOfflineDevice(HiLinkDeviceEntity entity) {
        return false;
    }

    /**
     * DeviceJumpHelper: a device with a custom offline page (none known).
     */
    public static boolean isCustomOfflineDevice(HiLinkDeviceEntity entity) {
        return false;
    }

    /**
     * DeviceJumpHelper: a product without an offline page (none known).
     */
    public static boolean isNoOfflinePageProduct(String prodId) {
        return false;
    }
}
