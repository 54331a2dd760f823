/*
 * Describes a rule event bound by fastjson: rule name and id, a logic string, a list of reason
 * strings and a list of BaseActionResultEntity results. Each result in turn holds a
 * TransInfoEntity, so one event parses into a three-level tree. toString walks that tree through
 * each nested toString to give a single log line.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * RuleEventEntity.
 */
public class RuleEventEntity implements Serializable {
    private static final long serialVersionUID = -3355703522311480066L;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "ruleId")
    private String mRuleId;

    /**
     * The logic stays an unparsed string; this class does not interpret it against the reasons.
     */
    @JSONField(name = "logic")
    private String mLogic;

    @JSONField(name = "reasons")
    private List<String> mReasons;

    @JSONField(name = "actionResults")
    private List<BaseActionResultEntity> mActionResults;

    public List<BaseActionResultEntity> getActionResults() {
        return mActionResults;
    }

    public String getLogic() {
        return mLogic;
    }

    public String getName() {
        return mName;
    }

    public List<String> getReasons() {
        return mReasons;
    }

    public String getRuleId() {
        return mRuleId;
    }

    public void setActionResults(List<BaseActionResultEntity> actionResults) {
        mActionResults = actionResults;
    }

    public void setLogic(String logic) {
        mLogic = logic;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setReasons(List<String> reasons) {
        mReasons = reasons;
    }

    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    /**
     * Lists print through their own toString. For an ArrayList, reasons "a" and "b" appear as
     * reasons=[a, b], and each action result expands into its full BaseActionResultEntity text.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("RuleEventEntity{");
        builder.append("name='").append(mName)
                .append('\'')
                .append(", ruleId='").append(mRuleId)
                .append('\'')
                .append(", logic='").append(mLogic)
                .append('\'')
                .append(", reasons=").append(mReasons)
                .append(", actionResults=").append(mActionResults)
                .append('}');
        return builder.toString();
    }
}
