package cafebabe;

/**
 * Report switches of an event type of a reporting tag (EventReporter2); the settings are those of
 * ComponentRegistry.
 */
public final class EventConfigManager {
    private EventConfigManager() {
    }

    /**
     * null when nothing is configured, which the callers treat as their defaults.
     */
    public static DeviceItem4 getEventConfig(String tag, String eventType) {
        return DeviceItemRegistry.getDeviceItem(tag, eventType);
    }
}
