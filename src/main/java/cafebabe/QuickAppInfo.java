package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/** 快应用 */
public final class QuickAppInfo {
    /**
     * 快应用url
     */
    @JSONField(name = "url")
    public String mUrl;
}
