/*
 * One action result row inside a rule's execution log; the type it reports lets a list tell it
 * apart from date and rule rows.
 */
package com.huawei.smarthome.scenemgr.ui.bean;

import com.huawei.hilink.framework.kit.entity.rule.BaseActionResultEntity;

/**
 * 规则动作执行日志实体类
 */
public class RuleActionLogEntity extends AbsRuleLogEntity {
    /**
     * 规则执行日志的执行信息
     */
    private BaseActionResultEntity mActionResultEntity;

    public BaseActionResultEntity getActionResultEntity() {
        return mActionResultEntity;
    }

    public void setActionResultEntity(BaseActionResultEntity actionResultEntity) {
        mActionResultEntity = actionResultEntity;
    }

    @Override
    public int getType() {
        return AbsRuleLogEntity.TYPE_ACTION;
    }
}
