package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/** 智能部件跳转链接 */
public final class AbilityLink {
    /**
     * 快应用参数
     */
    @JSONField(name = "quickApp")
    public QuickAppInfo quickApp;

    /**
     * 网页url
     */
    @JSONField(name = "webUrl")
    public String mWebUrl;
}
