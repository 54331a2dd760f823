package cafebabe;

/**
 * Readies the shared device-add manager before a scan page starts scanning.
 */
public final class DeviceScanHelper {
    private DeviceScanHelper() {
    }

    /**
     * Serves DeviceScanPresenter's constructor: creates the DeviceAddManager singleton that its
     * later startDeviceScan and stopDeviceScan calls use.
     */
    public static void prepare() {
        DeviceAddManager.getInstance();
    }
}
