/*
 * Fastjson-mapped payload for binding a device: network SSID and password, device PIN,
 * verification code, cloud URL and device info, each serialized under its JSONField name.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceBindRequest {
    @JSONField(name = "deviceCloudUrl")
    public String deviceCloudUrl;
    @JSONField(name = "deviceInfo")
    public String deviceInfo;
    @JSONField(name = "devicePin")
    public String mDevicePin;
    @JSONField(name = "password")
    public String mPassword;
    @JSONField(name = "ssid")
    public String mSsid;
    @JSONField(name = "verifyCode")
    public String mVerifyCode;
}
