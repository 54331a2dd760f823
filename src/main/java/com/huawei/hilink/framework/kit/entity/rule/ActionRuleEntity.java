/*
 * Describes a rule action that targets another rule by its id with a command string, bound to the
 * JSON keys ruleId and cmd. Unlike ActionDeviceCmdEntity, cmd here is a plain String rather than a
 * CmdEntity, so the same JSON key holds a different shape depending on which action class is used.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Rule action that operates on another rule.
 */
public class ActionRuleEntity extends BaseActionEntity {

    private static final long serialVersionUID = -6142468241533207586L;

    /**
     * RuleID
     */
    @JSONField(name = "ruleId")
    private String mRuleId;

    /**
     * Command to perform
     */
    @JSONField(name = "cmd")
    private String mCommand;

    @JSONField(name = "ruleId")
    public String getRuleId() {
        return mRuleId;
    }

    @JSONField(name = "ruleId")
    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    @JSONField(name = "cmd")
    public String getCommand() {
        return mCommand;
    }

    @JSONField(name = "cmd")
    public void setCommand(String command) {
        mCommand = command;
    }

    /**
     * The inherited type, id and transInfo are not included in this output.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ActionRuleEntity{");
        sb.append(", mRuleId='").append(mRuleId).append('\'');
        sb.append(", mCommand='").append(mCommand).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
