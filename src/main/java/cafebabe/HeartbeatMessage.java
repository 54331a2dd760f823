package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Heartbeat message sent to the device over the NAN session.
 * JSON keys come from JSONField, so Java field names may change freely.
 */
public final class HeartbeatMessage {
    @JSONField(name = "msgId")
    public int mMessageId;

    @JSONField(name = "heartbeat")
    public String mHeartbeat;
}
