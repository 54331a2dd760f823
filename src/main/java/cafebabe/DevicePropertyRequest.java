/*
 * Mutable carrier of one device property change: the target device id, the property name, the
 * property values and the callback that a ControlChannel reports the outcome to.
 */
package cafebabe;

import java.util.Map;

public final class DevicePropertyRequest {
    public ResultCallback<Object> callback;
    public String deviceId;
    public Map<String, ? extends Object> properties;
    public String propertyName;

    public DevicePropertyRequest(String deviceId, String propertyName, Map<String, ? extends Object> properties, ResultCallback<Object> callback) {
        this.deviceId = deviceId;
        this.propertyName = propertyName;
        this.properties = properties;
        this.callback = callback;
    }
}
