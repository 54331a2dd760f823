package com.huawei.iotplatform.appcommon.devicemanager.entity;

import java.io.Serializable;
import java.util.List;

public class RuleListEntity implements Serializable {
    private static final long serialVersionUID = 4488141300810805698L;

    private List<RuleIdModel> rules;

    public List<RuleIdModel> getRules() {
        return rules;
    }

    public void setRules(List<RuleIdModel> rules) {
        this.rules = rules;
    }

    public static class RuleIdModel implements Serializable {
        private static final long serialVersionUID = 6417750310286151329L;

        private String ruleId;

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }
    }
}
