package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * WifiCredentials描述
 *
 */
public class WifiCredentials {
    /**
     * 随机数
     */
    @JSONField(name = "random")
    public String random;

    /**
     * 厂商数据
     */
    @JSONField(name = "vendorData")
    public String vendorData;

    /**
     * Wi-Fi的SSID
     */
    @JSONField(name = "ssid")
    public String mSsid;

    /**
     * Wi-Fi的密码
     */
    @JSONField(name = "password")
    public String mPassword;
}
