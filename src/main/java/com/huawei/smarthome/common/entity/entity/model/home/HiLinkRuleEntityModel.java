/*
 * Wraps a single rule string with a getter, a setter and toString; unlike the other models here,
 * its field has no JSONField annotation.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 规则实体类
 */
public class HiLinkRuleEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6555447709558648257L;

    private String mRule;

    public String getRule() {
        return mRule;
    }

    public void setRule(String rule) {
        this.mRule = rule;
    }

    @Override
    public String toString() {
        // Prints the rule unquoted, so a null rule shows as rule=null.
        return "HiLinkRuleEntityModel{" + "rule=" + mRule + '}';
    }
}
