/*
 * Common base for action execution results, holding action type, action id, execution time and
 * transparent info under the JSON keys type, id, executeTime and transInfo. All four fields are
 * private, so subclasses read them through getters. The transInfo field and its accessors are
 * named transparentInfo here, unlike transInfo in BaseActionEntity, yet they map to the same JSON
 * key. The execution time is kept as a String, and this class does not parse or check its format.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;

import java.io.Serializable;

/**
 * Base class of rule action execution results.
 */
public class BaseActionResultEntity implements Serializable {
    private static final long serialVersionUID = 8834390900883941410L;

    /**
     * Action type
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * Action Id
     */
    @JSONField(name = "id")
    private String mId;

    /**
     * Execution time
     */
    @JSONField(name = "executeTime")
    private String mExecuteTime;

    /**
     * Transparent information
     */
    @JSONField(name = "transInfo")
    private TransInfoEntity mTransparentInfo;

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

    @JSONField(name = "executeTime")
    public String getExecuteTime() {
        return mExecuteTime;
    }

    @JSONField(name = "executeTime")
    public void setExecuteTime(String executeTime) {
        mExecuteTime = executeTime;
    }

    @JSONField(name = "transInfo")
    public TransInfoEntity getTransparentInfo() {
        return mTransparentInfo;
    }

    @JSONField(name = "transInfo")
    public void setTransparentInfo(TransInfoEntity transparentInfo) {
        mTransparentInfo = transparentInfo;
    }

    /**
     * Labels its fields with their Java names, such as mType, whereas BaseActionEntity prints the
     * JSON names type and id.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BaseActionResultEntity{");
        sb.append("mType='").append(mType).append('\'');
        sb.append(", mId='").append(mId).append('\'');
        sb.append(", mExecuteTime='").append(mExecuteTime).append('\'');
        sb.append(", mTransparentInfo=").append(mTransparentInfo);
        sb.append('}');
        return sb.toString();
    }
}
