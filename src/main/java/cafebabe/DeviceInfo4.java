/*
 * Holds a device's mMac, mSn and mProductId strings, each starting empty.
 */
package cafebabe;

public final class DeviceInfo4 {
    private int mEncryptMode = 100;
    public String mSn = "";
    public String mProductId = "";
    public String mMac = "";
}
