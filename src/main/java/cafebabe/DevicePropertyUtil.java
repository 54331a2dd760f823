/*
 * Reads a property value by group and property name through ComponentRegistry. Returns an empty
 * string instead of null when the group, the item or its value is missing.
 */
package cafebabe;

public abstract class DevicePropertyUtil {
    public static String getPropertyValue(String groupName, String propertyName) {
        PropertyValue propertyValue;
        DeviceGroup group = ComponentRegistry.getInstance().lookup(groupName);
        if (group == null) {
            return "";
        }
        DeviceItem4 childByName = group.getItem(propertyName);
        if (childByName != null) {
            propertyValue = childByName.propertyValue;
        } else {
            propertyValue = null;
        }
        if (propertyValue != null) {
            // The value field itself may still be null and is returned unchanged.
            return propertyValue.value;
        }
        return "";
    }
}
