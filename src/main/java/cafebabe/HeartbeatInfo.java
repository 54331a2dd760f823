package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 功能描述：心跳包消息
 *
 */
public final class HeartbeatInfo {
    /**
     * 消息id
     */
    @JSONField(name = "msgId")
    public int mMessageId;

    /**
     * 心跳包
     */
    @JSONField(name = "heartbeat")
    public String mHeartbeat;
}
