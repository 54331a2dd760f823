/*
 * Holds a condition id and a value under the JSON keys conditionId and value, and is copied by
 * FeedInfo.clone() whenever a feed has a start entry.
 */
package com.huawei.smarthome.common.entity.entity.model.feed;

import com.alibaba.fastjson.annotation.JSONField;

public class StartInfoEntity implements Cloneable {
    @JSONField(name = "conditionId")
    private String mConditionId;

    @JSONField(name = "value")
    private String mValue;

    @JSONField(name = "conditionId")
    public String getConditionId() {
        return this.mConditionId;
    }

    @JSONField(name = "conditionId")
    public void setConditionId(String conditionId) {
        this.mConditionId = conditionId;
    }

    @JSONField(name = "value")
    public String getValue() {
        return this.mValue;
    }

    @JSONField(name = "value")
    public void setValue(String value) {
        this.mValue = value;
    }

    @Override // java.lang.Object
    protected StartInfoEntity clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        return clone instanceof StartInfoEntity ? (StartInfoEntity) clone : new StartInfoEntity();
    }

    /**
     * Unlike FeedKeyEntity, both fields print as stored, with no masking.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("StartInfoEntity{");
        sb.append("mConditionId='");
        sb.append(this.mConditionId);
        sb.append('\'');
        sb.append(", mValue='");
        sb.append(this.mValue);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
