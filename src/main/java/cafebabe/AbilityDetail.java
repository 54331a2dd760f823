package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/** 智能部件详情信息 */
public final class AbilityDetail {

    /**
     * 图标
     */
    @JSONField(name = "iconUrl")
    public String iconUrl;

    /**
     * cp品牌
     */
    @JSONField(name = "cpBrand")
    public String cpBrand;
}
