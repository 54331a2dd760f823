/*
 * Plain holder mapped by fastjson; the JSON key "devicePin" binds to mDevicePin, the other two
 * keys to same-named fields.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceAddInfo {
    @JSONField(
            name = "addDeviceInfo"
    )
    public String addDeviceInfo;
    @JSONField(
            name = "devicePin"
    )
    public String mDevicePin;
    @JSONField(
            name = "deviceCloudUrl"
    )
    public String deviceCloudUrl;
}
