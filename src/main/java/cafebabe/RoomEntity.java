package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Room update request body: parsed from the caller's JSON and sent as the body of the room PUT.
 */
public class RoomEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "name")
    public String mName;
}
