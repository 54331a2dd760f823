package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * connection route request including switching parameters
 *
 */
public class DeviceConnectRequest {
    /**
     * Forward targetdevice
     *
     */
    @JSONField(name = "targetDevice")
    public String targetDevice;

    /**
     * Switch ConnectType
     *
     */
    @JSONField(name = "connectType")
    public int mConnectType;

    /**
     * 是否需要vendordata
     *
     */
    @JSONField(name = "isNeedVendor")
    public boolean needVendor;

    /**
     * WiFi password
     *
     */
    @JSONField(name = "password")
    public String mPassword;

    /**
     * Device PIN code
     *
     */
    @JSONField(name = "devicePin")
    public String mDevicePin;
}
