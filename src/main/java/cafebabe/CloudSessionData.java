package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * cloud session data
 *
 */
public class CloudSessionData {
    /**
     * sessionid
     *
     */
    @JSONField(name = "sessionId")
    public String mSessionId;

    /**
     * vendordata
     *
     */
    @JSONField(name = "vendorData")
    public String vendorData;
}
