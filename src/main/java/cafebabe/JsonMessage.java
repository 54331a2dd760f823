/*
 * Plain message bound by fastjson, with each field mapped to a JSON key of the same name and data
 * holding arbitrary values by key.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

public final class JsonMessage {
    @JSONField(name = "msgId")
    public int msgId;

    @JSONField(name = "method")
    public int method;

    @JSONField(name = "sid")
    public String sid;

    @JSONField(name = "data")
    public Map<String, ?> data;
}
