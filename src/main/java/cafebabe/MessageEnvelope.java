/*
 * fastjson-mapped message with a "type" string and a raw JSON "payload" object.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class MessageEnvelope {
    @JSONField(name = "type")
    public String mMessageType;
    @JSONField(name = "payload")
    public JSONObject mPayload;
}
