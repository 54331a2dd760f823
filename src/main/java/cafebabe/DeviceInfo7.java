/*
 * Holds a device id that fastjson reads from and writes to the JSON key devId.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceInfo7 {
    @JSONField(name = "devId")
    public String mDeviceId;
}
