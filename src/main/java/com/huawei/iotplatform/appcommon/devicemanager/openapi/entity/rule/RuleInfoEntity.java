package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule;

/**
 * A scene rule, under the name the rule tasks use; the fields are the kit's rule entity's.
 */
public class RuleInfoEntity extends com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity {
    private static final long serialVersionUID = 4316093781592765528L;
}
