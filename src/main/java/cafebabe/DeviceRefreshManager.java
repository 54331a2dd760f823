package cafebabe;

/**
 * Device list refresh of DeviceDiscoveryHelper message 137 (local network ready and HiLink logged in,
 * or network type 2): the home's devices are fetched again from the cloud.
 */
public final class DeviceRefreshManager {
    private static final DeviceRefreshManager INSTANCE = new DeviceRefreshManager();

    private DeviceRefreshManager() {
    }

    /**
     * DeviceDiscoveryHelper (message 137).
     */
    public static DeviceRefreshManager getInstance() {
        return INSTANCE;
    }

    /**
     * DeviceDiscoveryHelper (message 137): reloads the device list from the cloud; the callback gets the
     * result of DeviceFacade.getAllDevices.
     */
    public void refreshDevices(ResultCallback callback) {
        DeviceFacade.getInstance().getAllDevices(true, callback);
    }
}
