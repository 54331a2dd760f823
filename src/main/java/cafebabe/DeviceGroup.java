package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of one reporting tag in ComponentRegistry: the DeviceItem4 of each event type
 * ("oper", "maint", ...).
 */
public final class DeviceGroup {
    private final Map<String, DeviceItem4> items = new ConcurrentHashMap<>();

    /**
     * null when the type is not configured.
     */
    public DeviceItem4 getItem(String type) {
        return type == null ? null : items.get(type);
    }
}
