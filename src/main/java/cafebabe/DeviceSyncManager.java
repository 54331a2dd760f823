package cafebabe;

public final class DeviceSyncManager {
    private static DeviceSyncManager instance = new DeviceSyncManager();

    private DeviceSyncManager() {

    }

    public static DeviceSyncManager getInstance() {
        return instance;
    }

    /**
     * Forwards the key/value pair to DataCache listeners as a string event.
     */
    public static void dispatchData(String key, String value) {
        DataCache.getInstance().dispatchStringEvent(key, value);
    }
}
