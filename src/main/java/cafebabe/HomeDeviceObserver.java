package cafebabe;

/**
 * Observer of the home device list: DeviceEventListener re-queries the devices on share,
 * account and help changes only while one is registered, and hands it the reloaded list
 * (HomeDeviceRefreshCallback).
 */
public abstract class HomeDeviceObserver {
    /**
     * Serves DeviceEventListener (read before each re-query); null until an observer registers.
     */
    public static HomeDeviceObserver instance;

    /**
     * Serves HomeDeviceRefreshCallback: the reloaded device list of the home.
     *
     * @param devices the query result
     */
    public abstract void onDevicesRefreshed(Object devices);
}
