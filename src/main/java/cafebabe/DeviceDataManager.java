package cafebabe;

/**
 * Device list loads of the home page (pull to refresh).
 */
public final class DeviceDataManager {
    private DeviceDataManager() {
    }

    /**
     * Fetches the current home's devices from the cloud; the list goes to the callback.
     */
    public static void loadDevices(ResultCallback callback) {
        CommControl.getInstance().getAllHilinkDevicesFromCloud(callback);
    }
}
