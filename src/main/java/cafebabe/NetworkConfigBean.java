/*
 * fastjson bean for a network setup message carrying the connect type, session id, vendor data and
 * a nested NetworkConfig2 with ssid, password, a random value and a default-password flag. Each
 * JSONField name fixes the JSON key, so the m-prefixed fields map to keys without the prefix.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class NetworkConfigBean {
    @JSONField(name = "connectType")
    public int mConnectType;
    @JSONField(name = "sessionId")
    public String mSessionId;
    @JSONField(name = "networkConfig")
    public NetworkConfig2 networkConfig;
    @JSONField(name = "vendorData")
    public String vendorData;

    public static final class NetworkConfig2 {
        @JSONField(name = "random")
        public String random;
        @JSONField(name = "isDefaultPassword")
        public boolean isDefaultPassword;
        @JSONField(name = "password")
        public String mPassword;
        @JSONField(name = "ssid")
        public String mSsid;
    }

}
