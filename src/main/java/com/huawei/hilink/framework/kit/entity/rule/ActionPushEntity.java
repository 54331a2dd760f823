/*
 * Describes a push-message rule action whose only own data is a PushInfo under the JSON key
 * pushInfo; type, id and transInfo come from BaseActionEntity.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Rule action that sends a push message.
 */
public class ActionPushEntity extends BaseActionEntity {
    private static final long serialVersionUID = -3254742525629808687L;

    /**
     * Push content
     */
    @JSONField(name = "pushInfo")
    private PushInfo mPushInfo;

    @JSONField(name = "pushInfo")
    public PushInfo getPushInfo() {
        return mPushInfo;
    }

    @JSONField(name = "pushInfo")
    public void setPushInfo(PushInfo pushInfo) {
        mPushInfo = pushInfo;
    }

    /**
     * The returned text comes entirely from BaseActionEntity.toString, so pushInfo does not appear
     * in it.
     */
    @Override
    public String toString() {
        getType();
        getId();
        return super.toString();
    }
}
