package cafebabe;

import java.util.Map;

/**
 * Report settings of one event type of a reporting tag (DeviceGroup.getItem(type)).
 */
public final class DeviceItem4 {
    public boolean enabled;
    public boolean reportEnabled = true;
    public boolean wifiOnly;

    /**
     * Cache threshold of the type in KB.
     */
    public int limitKb = 10;

    /**
     * Extra request headers of the type's uploads.
     */
    public Map<String, String> headers;

    /**
     * The value of the type as a property (DevicePropertyUtil); null when none is set.
     */
    public PropertyValue propertyValue;
}
