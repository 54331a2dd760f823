/*
 * One encrypted content chunk with its IV, offset and total; fastjson maps the fields to the keys
 * content, iv, offset and total.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 加密内容分块。
 */
public class EncryptedChunk {
    @JSONField(name = "content")
    public String mContent;

    @JSONField(name = "iv")
    public String mIv;

    @JSONField(name = "offset")
    public int mOffset;

    @JSONField(name = "total")
    public int mTotal;
}
