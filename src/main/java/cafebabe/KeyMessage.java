package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Key message sent by the device over the NAN session.
 * JSON keys come from JSONField, so Java field names may change freely.
 */
public final class KeyMessage {
    @JSONField(name = "prodId")
    public String mProductId;

    @JSONField(name = "secret")
    public String mSecret;
}
