/*
 * Describes one action by its type, id and a TransInfoEntity, which fastjson maps to the JSON keys
 * "type", "id" and "transInfo".
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.TransInfoEntity;

import java.io.Serializable;

/**
 * 场景下的实体类
 */
public class BaseActionEntity implements Serializable {
    private static final long serialVersionUID = 2774377662086854651L;

    @JSONField(name = "id")
    private String mId;

    /**
     * Protected, unlike the other fields, so subclasses can read and write it directly without
     * going through the accessors.
     */
    @JSONField(name = "transInfo")
    protected TransInfoEntity mTransInfo;

    @JSONField(name = "type")
    private String mType;

    public BaseActionEntity() {
    }

    @JSONField(name = "id")
    public String getId() {
        return this.mId;
    }

    @JSONField(name = "transInfo")
    public TransInfoEntity getTransInfo() {
        return this.mTransInfo;
    }

    @JSONField(name = "type")
    public String getType() {
        return this.mType;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        this.mId = id;
    }

    @JSONField(name = "transInfo")
    public void setTransInfo(TransInfoEntity transInfo) {
        this.mTransInfo = transInfo;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }

    @Override
    public String toString() {
        // Nests mTransInfo's own toString output, and prints null when no TransInfoEntity has been
        // set.
        return "BaseActionEntity{" + "type=\'" + this.mType + '\'' + ", id=\'" + this.mId + '\'' + ", transInfo=" + this.mTransInfo + '}';
    }
}
