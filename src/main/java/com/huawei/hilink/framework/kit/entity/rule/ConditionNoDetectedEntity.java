package com.huawei.hilink.framework.kit.entity.rule;

public class ConditionNoDetectedEntity extends BaseConditionEntity {
    private static final long serialVersionUID = 7514671647565014648L;
}
