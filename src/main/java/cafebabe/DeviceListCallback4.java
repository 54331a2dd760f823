package cafebabe;

import java.util.List;

/**
 * Shared stateless callback that only logs the cloud device list result. A nonzero code or a null
 * list logs a warning.
 */
final class DeviceListCallback4 implements ResultCallback {
    public static final DeviceListCallback4 INSTANCE = new DeviceListCallback4();

    @Override
    public final void onResult(int errorCode, String message, Object data) {
        List list = (List) data;
        if (errorCode != 0 || list == null) {
            Logger4.warn(true, "HomeManager", "get Devices fail: ", message);
        } else {
            Logger4.info(true, "HomeManager", "get Devices from cloud, size: ", list.size());
        }
    }

    public DeviceListCallback4() {
    }
}
