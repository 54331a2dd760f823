/*
 * Mutable device record; BleDeviceManager joins mMac and mSn into its controller key.
 */
package cafebabe;

public final class DeviceInfo5 {
    /**
     * SerialNumber
     */
    public String mSn = "";

    /**
     * 产品的modeId
     */
    public String mProductId = "";

    /**
     * mac 地址
     */
    public String mMac = "";

    /**
     * 加密方式
     */
    public int mEncryptMode = 100;

    public boolean connected;
}
