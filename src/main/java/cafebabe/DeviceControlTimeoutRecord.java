/*
 * Plain holder for one device-control timeout row; its fields start empty, or zero for timeCost.
 */
package cafebabe;

public final class DeviceControlTimeoutRecord {
    public int timeCost = 0;
    public String mRequestId = "";
    public String mHappenTime = "";
    public String mDeviceTypeId = "";
    public String mServiceId = "";
    public String devFirmwareVersion = "";
}
