package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One content message (or one fragment of it) exchanged over the NAN session.
 * JSON keys come from JSONField, so Java field names may change freely.
 */
public final class ContentMessage {
    @JSONField(name = "total")
    public int mTotal;

    @JSONField(name = "offset")
    public int mOffset;

    @JSONField(name = "iv")
    public String mIv;

    @JSONField(name = "content")
    public String mContent;
}
