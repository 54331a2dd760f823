package cafebabe;

/**
 * device info
 *
 */
public class DeviceInfo6 {
    /**
     * device model
     */
    public String mDeviceModel;

    /**
     * device name
     */
    public String mDeviceName;

    /**
     * firmware version
     */
    public String mFirmwareVersion;

    /**
     * hardware version
     */
    public String mHardwareVersion;

    /**
     * mac
     */
    public String mMac;

    /**
     * product id
     */
    public String mProductId;

    /**
     * sn info
     */
    public String mSn;
}
