package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * sessionId channel route request message structure
 *
 */
public class SessionRequest {
    /**
     * sessionid
     *
     */
    @JSONField(name = "sessionId")
    public String mSessionId;
}
