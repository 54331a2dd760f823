package cafebabe;

/**
 * One cached bonded device: its id, type and the device entity as JSON
 * (parsed back by DeviceUtils5.parseDeviceEntities).
 */
public final class DeviceCacheItem {
    public String deviceId;

    public String deviceType;

    public String json;

    public DeviceCacheItem(String deviceId, String deviceType, String json) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.json = json;
    }
}
