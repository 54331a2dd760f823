package cafebabe;

/**
 * Looks up the settings of an event type of a reporting tag in ComponentRegistry.
 */
public final class DeviceItemRegistry {
    private DeviceItemRegistry() {
    }

    /**
     * null when the tag or the type is not configured.
     */
    public static DeviceItem4 getDeviceItem(String tag, String type) {
        DeviceGroup group = ComponentRegistry.lookup(tag);
        return group != null ? group.getItem(type) : null;
    }
}
