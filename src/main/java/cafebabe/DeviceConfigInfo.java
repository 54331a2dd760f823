/*
 * Holds device configuration values that fastjson reads and writes under the JSON keys named in
 * each annotation, not under the field names.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public final class DeviceConfigInfo {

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
