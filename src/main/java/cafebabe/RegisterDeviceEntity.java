package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The cloud's answer to an accessory registration: the device id it was given.
 */
public class RegisterDeviceEntity {
    @JSONField(name = "devId")
    public String mDeviceId;
}
