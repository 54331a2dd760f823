/*
 * Plain mutable holder of four text fields and one integer mode.
 */
package cafebabe;

public final class DeviceParams {
    public String extraInfo;
    public String mDeviceSn;
    public String mDeviceSsid;
    public int mEncryptMode;
    public String mSsid;
}
