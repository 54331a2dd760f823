package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/** 智能部件 */
public class AbilityInfo {

    /**
     * 部件标题
     */
    @JSONField(name = "name")
    public String mName;

    /**
     * 标识id
     */
    @JSONField(name = "abilityId")
    public String mAbilityId;

    /**
     * 部件详情 (图标)
     */
    @JSONField(name = "detail")
    public AbilityDetail detail;

    /**
     * 快应用参数/网页链接
     */
    @JSONField(name = "appLink")
    public AbilityLink appLink;
}
