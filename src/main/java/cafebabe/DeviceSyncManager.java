package cafebabe;

public final class DeviceSyncManager {
    private static DeviceSyncManager instance = new DeviceSyncManager();

    private DeviceSyncManager() {

    }

    public static DeviceSyncManager getInstance() {
        return instance;
    }

    /**
     * Forwards the key/value pair to the StringEventDispatcher listeners as a string event.
     */
    public static void dispatchData(String key, String value) {
        StringEventDispatcher.getInstance().dispatchStringEvent(key, value);
    }
}
