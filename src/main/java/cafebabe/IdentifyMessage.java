/*
 * JSON message that fastjson maps, holding a message type and an identify string.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public final class IdentifyMessage {
    /// 消息类型
    @JSONField(name = "msgId")
    public int mMessageId;
    /// 标识信息
    @JSONField(name = "identify")
    public String mIdentify;
}
