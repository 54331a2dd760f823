/*
 * Abstract source of a device's type, id, name, numeric status and per-path property values.
 */
package cafebabe;

public abstract class DeviceInfoProvider {
    public abstract String getDeviceType();

    public abstract String getDeviceId();

    public abstract String getDeviceName();

    public abstract int getDeviceStatus();

    public abstract String getDeviceProperty(String path);
}
