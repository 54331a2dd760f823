/*
 * Holds a rules value as one string, with a getter, a setter and a toString that prints it. Before
 * any set it prints HiLinkRuleListEntityModel{rules=null}.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Rules list
 *
 */
public class HiLinkRuleListEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4399508735853377092L;

    /**
     * Kept as a single unparsed string; nothing here splits it into separate rules.
     */
    private String mRules;

    public String getRules() {
        return mRules;
    }

    public void setRules(String rules) {
        this.mRules = rules;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HiLinkRuleListEntityModel{");
        sb.append("rules=").append(mRules);
        sb.append('}');
        return sb.toString();
    }
}
