/*
 * Contract for a channel that reports its type code and applies device property change requests.
 */
package cafebabe;

public interface ControlChannel {
    int getChannelType();

    void modifyDeviceProperty(DevicePropertyRequest devicePropertyRequest);
}
