/*
 * Records one executed action result of a rule: type, id, execute time and a nested
 * TransInfoEntity. Only the fields carry @JSONField keys; the accessors are plain.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * BaseActionResultEntity.
 */
public class BaseActionResultEntity implements Serializable {
    private static final long serialVersionUID = 8834390900883941410L;

    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "id")
    private String mId;

    /**
     * The execute time is kept as the raw string from JSON; no parsing or format check happens
     * here.
     */
    @JSONField(name = "executeTime")
    private String mExecuteTime;

    @JSONField(name = "transInfo")
    private TransInfoEntity mTransInfo;

    public String getExecuteTime() {
        return mExecuteTime;
    }

    public String getId() {
        return mId;
    }

    public TransInfoEntity getTransInfo() {
        return mTransInfo;
    }

    public String getType() {
        return mType;
    }

    public void setExecuteTime(String executeTime) {
        mExecuteTime = executeTime;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setTransInfo(TransInfoEntity transInfo) {
        mTransInfo = transInfo;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * Quotes the three string fields and prints the nested info through TransInfoEntity.toString.
     * A null string field prints as null inside the quotes, e.g. type='null'.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("BaseActionResultEntity{");
        builder.append("type='").append(mType)
                .append('\'')
                .append(", id='").append(mId)
                .append('\'')
                .append(", executeTime='").append(mExecuteTime)
                .append('\'')
                .append(", transInfo=").append(mTransInfo)
                .append('}');
        return builder.toString();
    }
}
