/*
 * Common base for rule actions, carrying the action type, action id and transparent info under the
 * JSON keys type, id and transInfo. Subclasses add their own payload fields; mTransInfo is
 * protected so ActionDeviceCmdEntity can read it directly, while type and id are reached only
 * through the accessors.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;

import java.io.Serializable;

/**
 * Base class of rule actions.
 */
public class BaseActionEntity implements Serializable {
    private static final long serialVersionUID = 2774377662086854651L;

    /**
     * Action type
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * Action ID
     */
    @JSONField(name = "id")
    private String mId;

    /**
     * Transparent information
     */
    @JSONField(name = "transInfo")
    protected TransInfoEntity mTransInfo;

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "transInfo")
    public TransInfoEntity getTransInfo() {
        return mTransInfo;
    }

    @JSONField(name = "transInfo")
    public void setTransInfo(TransInfoEntity transInfo) {
        mTransInfo = transInfo;
    }

    /**
     * Subclasses that override toString without calling this one, such as ActionDeviceCmdEntity
     * and ActionRuleEntity, drop type, id and transInfo from their output; ActionPushEntity relies
     * on this method entirely.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BaseActionEntity{");
        sb.append("type='").append(mType).append('\'');
        sb.append(", id='").append(mId).append('\'');
        sb.append(", transInfo=").append(mTransInfo);
        sb.append('}');
        return sb.toString();
    }
}
