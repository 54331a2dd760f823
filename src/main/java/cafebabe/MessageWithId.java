/*
 * Adds a numeric "msgId" JSON field to the fields inherited from WifiCredentials.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public final class MessageWithId extends WifiCredentials {
    @JSONField(name = "msgId")
    public int mMsgId;
}
