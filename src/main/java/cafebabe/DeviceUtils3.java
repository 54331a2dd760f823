package cafebabe;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Identifiers of this phone towards the cloud, under the name these callers use; all derive from
 * DeviceIdUtil's hashed device id.
 */
public final class DeviceUtils3 {
    private DeviceUtils3() {
    }

    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId();
    }

    public static String getPhoneId() {
        return DeviceIdUtil.getDeviceId();
    }

    public static String getIdentifier() {
        return DeviceIdUtil.getDeviceId();
    }

    /**
     * A UUID that stays the same for this phone (name-based on the device id).
     */
    public static String getUuid() {
        String deviceId = DeviceIdUtil.getDeviceId();
        if (deviceId == null) {
            return "";
        }
        return UUID.nameUUIDFromBytes(deviceId.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
