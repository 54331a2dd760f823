/*
 * Mutable record of one device's identity, versions, IP address and a status flag; strings start
 * null and the flag false.
 */
package cafebabe;

public class DeviceInfo8 {
    public String mDeviceId = null;
    public String mDeviceName = null;
    public boolean mIsStatus = false;
    public String mFriendlyName = null;
    public String mSoftwareVersion = null;
    public String mHardwareVersion = null;
    public String mDeviceIp = null;
}
