/*
 * Records the outcome of a rule action: the target rule id, the command string and an
 * ExecuteResult, under the JSON keys ruleId, cmd and result. The command accessors are named
 * getCmd and setCmd, unlike getCommand in ActionRuleEntity, though both map to the key cmd.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import cafebabe.ExecuteResult;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Execution result of a rule action.
 */
public class ActionRuleResultEntity extends BaseActionResultEntity {
    private static final long serialVersionUID = -3516565739154838613L;

    /**
     * RuleID
     */
    @JSONField(name = "ruleId")
    private String mRuleId;

    /**
     * Command
     */
    @JSONField(name = "cmd")
    private String mCmd;

    /**
     * Execution results
     */
    @JSONField(name = "result")
    private ExecuteResult mResult;

    @JSONField(name = "cmd")
    public String getCmd() {
        return mCmd;
    }

    @JSONField(name = "cmd")
    public void setCmd(String cmd) {
        mCmd = cmd;
    }

    @JSONField(name = "ruleId")
    public String getRuleId() {
        return mRuleId;
    }

    @JSONField(name = "ruleId")
    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    @JSONField(name = "result")
    public ExecuteResult getResult() {
        return mResult;
    }

    @JSONField(name = "result")
    public void setResult(ExecuteResult result) {
        mResult = result;
    }

    @Override
    public String toString() {
        // Unlike the other result entities, this one also prints the inherited type and id, read
        // through getters because the base fields are private; transInfo is not printed.
        final StringBuilder sb = new StringBuilder("ActionRuleResultEntity{");
        sb.append("type='").append(getType()).append('\'');
        sb.append(", id='").append(getId()).append('\'');
        sb.append(", executeTime='").append(getExecuteTime()).append('\'');
        sb.append(", mCmd='").append(mCmd).append('\'');
        sb.append(", mRuleId='").append(mRuleId).append('\'');
        sb.append(", mResult=").append(mResult);
        sb.append('}');
        return sb.toString();
    }
}
