/*
 * JSON mapping of a command string and its integer message id.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public final class CommandMessage {
    @JSONField(name = "command")
    public String mCommand;
    @JSONField(name = "msgId")
    public int mMsgId;
}
