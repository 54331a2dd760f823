package cafebabe;

/**
 * Add-device statistics of the register flow.
 */
public final class DeviceAddStatistics {
    private static final DeviceAddStatistics INSTANCE = new DeviceAddStatistics();

    /**
     * AddDeviceManager2: the last cloud error code of the verify-code step, set when it failed too often.
     */
    public volatile String registerErrorCode = "";

    private DeviceAddStatistics() {
    }

    /**
     * AddDeviceManager2 (verify-code failure).
     */
    public static DeviceAddStatistics getInstance() {
        return INSTANCE;
    }
}
