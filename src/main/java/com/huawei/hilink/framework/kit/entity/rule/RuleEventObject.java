/*
 * Holds the details of a triggered rule inside an event: the rule's name and ID, its logic string,
 * a list of reason strings and a list of BaseActionResultEntity results. fastjson annotations bind
 * each of these to a JSON key. It is the eventObject payload of RuleEventDataEntity, and its
 * toString output is nested inside that class's printed form.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 规则事件对象
 *
 */
public class RuleEventObject implements Serializable {
    private static final long serialVersionUID = -3355703522311480066L;

    /**
     * 名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 规则ID
     */
    @JSONField(name = "ruleId")
    private String mRuleId;

    /**
     * 逻辑
     */
    @JSONField(name = "logic")
    private String mLogic;

    /**
     * 原因
     */
    @JSONField(name = "reasons")
    private List<String> mReasons;

    /**
     * 规则执行结果
     */
    @JSONField(name = "actionResults")
    private List<BaseActionResultEntity> mActionResults;

    @JSONField(name = "name")
    public String getName() {
        return this.mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "ruleId")
    public String getRuleId() {
        return this.mRuleId;
    }

    @JSONField(name = "ruleId")
    public void setRuleId(String ruleId) {
        this.mRuleId = ruleId;
    }

    @JSONField(name = "logic")
    public String getLogic() {
        return this.mLogic;
    }

    @JSONField(name = "logic")
    public void setLogic(String logic) {
        this.mLogic = logic;
    }

    @JSONField(name = "reasons")
    public List<String> getReasons() {
        return this.mReasons;
    }

    /**
     * The list reference is stored as passed, with no copy, so later changes to the caller's list
     * show up here. A null argument is kept as null.
     */
    @JSONField(name = "reasons")
    public void setReasons(List<String> reasons) {
        this.mReasons = reasons;
    }

    @JSONField(name = "actionResults")
    public List<BaseActionResultEntity> getActionResults() {
        return this.mActionResults;
    }

    @JSONField(name = "actionResults")
    public void setActionResults(List<BaseActionResultEntity> actionResults) {
        this.mActionResults = actionResults;
    }

    @Override
    public String toString() {
        final StringBuilder info = new StringBuilder("RuleEventObjectDTO{");
        info.append("mName='").append(this.mName).append('\'');
        info.append(", mRuleId='").append(this.mRuleId).append('\'');
        info.append(", mLogic='").append(this.mLogic).append('\'');
        // List toString prints the elements in brackets, so each action result appears through its
        // own toString.
        info.append(", mReasons=").append(this.mReasons);
        info.append(", mActionResults=").append(this.mActionResults);
        info.append('}');
        return info.toString();
    }
}
