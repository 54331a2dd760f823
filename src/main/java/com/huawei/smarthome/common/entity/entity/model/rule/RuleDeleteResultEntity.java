/*
 * Models the reply to a batch rule delete. Fastjson fills the failures key with a list of nested
 * SingleRule records, each naming one rule id.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 批量删除的返回值
 */
public class RuleDeleteResultEntity {
    /**
     * 失败列表
     */
    @JSONField(name = "failures")
    private List<SingleRule> mFailures;

    /**
     * 获取失败列表
     *
     * @return 失败列表
     */
    @JSONField(name = "failures")
    public List<SingleRule> getFailures() {
        // Null when the reply has no failures key, so callers need to check for null as well as
        // for an empty list.
        return mFailures;
    }

    /**
     * 设置失败列表
     *
     * @param failures 失败列表
     */
    @JSONField(name = "failures")
    public void setFailures(List<SingleRule> failures) {
        this.mFailures = failures;
    }

    @NonNull
    @Override
    public String toString() {
        // Each failure prints through SingleRule's toString, for example
        // RuleDeleteResultEntity{mFailures=[SingleRule{mRuleId='r1'}]}.
        return "RuleDeleteResultEntity{"
            + "mFailures=" + mFailures + '}';
    }

    /**
     * 一项失败记录
     */
    public static class SingleRule {
        /**
         * 规则id
         */
        @JSONField(name = "ruleId")
        private String mRuleId;

        /**
         * 获取规则id
         *
         * @return 规则id
         */
        @JSONField(name = "ruleId")
        public String getRuleId() {
            return mRuleId;
        }

        /**
         * 设置规则id
         *
         * @param ruleId 规则id
         */
        @JSONField(name = "ruleId")
        public void setRuleId(String ruleId) {
            this.mRuleId = ruleId;
        }

        @NonNull
        @Override
        public String toString() {
            return "SingleRule{"
                + "mRuleId='" + mRuleId + '\'' + '}';
        }
    }
}
