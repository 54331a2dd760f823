package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * The helpers of DeviceProductGroups under the name these callers use.
 */
public final class ProductTypeUtils {
    private ProductTypeUtils() {
    }

    public static boolean isInProductListA(HiLinkDeviceEntity deviceInfo) {
        return DeviceProductGroups.isInProductListA(deviceInfo);
    }

    public static boolean isInProductListB(String productId) {
        return DeviceProductGroups.isInProductListB(productId);
    }

    public static boolean isSubDevice(String deviceId) {
        return DeviceProductGroups.isSubDevice(deviceId);
    }

    public static boolean matchesAny(String target, String... list) {
        return DeviceProductGroups.matchesAny(target, list);
    }
}
