package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A room as the recommended-room list and the room update send it: its name plus a description
 * ("default" for rooms made from a plain name).
 */
public class RecommendRoom extends RoomEntity {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "description")
    public String mDescription;
}
