package cafebabe;

/**
 * A property value kept in the report settings (DeviceItem4.propertyValue).
 */
public final class PropertyValue {
    public String value;
}
