package cafebabe;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * Hub device checks of the "107J" hub delete (DeviceManager.deleteHubDeviceAllDevices).
 */
public final class HubDeviceUtil {
    private HubDeviceUtil() {
    }

    /**
     * Serves DeviceManager.deleteHubDeviceAllDevices: a hub device is a virtual device of a hub,
     * the product ids DeviceVisibilityFilter keeps as "virtual".
     */
    public static boolean isHubDevice(HiLinkDeviceEntity entity) {
        DeviceInfoEntity deviceInfo = entity == null ? null : entity.getDeviceInfo();
        return deviceInfo != null && DeviceVisibilityFilter.isHiddenByType(deviceInfo.getProductId(), "virtual");
    }
}
