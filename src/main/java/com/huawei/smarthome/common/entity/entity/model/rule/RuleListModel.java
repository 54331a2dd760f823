/*
 * Holds the reply of a rule-list query as a list of nested RuleIdModel items, each carrying only a
 * rule id; both types extend the framework's BaseEntityModel. There are no key annotations, so
 * fastjson takes the names rules and ruleId from the getter and setter names.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 查询规则列表的数据模型
 */
public class RuleListModel extends BaseEntityModel {
    private static final long serialVersionUID = -3390803511495823015L;
    /**
     * 规则列表
     */
    private List<RuleIdModel> mRules;

    /**
     * getRules
     *
     * @return rules
     */
    public List<RuleIdModel> getRules() {
        // Returns the stored list itself, which is null until set.
        return mRules;
    }

    /**
     * setRules
     *
     * @param rules rules
     */
    public void setRules(List<RuleIdModel> rules) {
        this.mRules = rules;
    }

    @Override
    public String toString() {
        return "RuleListModel{"
            + "rules=" + mRules + '}';
    }

    /**
     * 规则ID
     */
    public static class RuleIdModel extends BaseEntityModel {
        private static final long serialVersionUID = -285997111380385307L;
        /**
         * 规则id
         */
        private String mRuleId;

        /**
         * getRuleId
         *
         * @return ruleId
         */
        public String getRuleId() {
            return mRuleId;
        }

        /**
         * setRuleId
         *
         * @param ruleId ruleId
         */
        public void setRuleId(String ruleId) {
            this.mRuleId = ruleId;
        }

        @Override
        public String toString() {
            // For rule id r1 this prints RuleIdModel{ruleId='r1'}.
            return "RuleIdModel{"
                + "ruleId='" + mRuleId + '\'' + '}';
        }
    }
}
