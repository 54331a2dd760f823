/*
 * Common base for rule trigger conditions, holding the condition type, condition id and a push
 * message under the JSON keys type, id and pushMsg. Subclasses add the trigger data.
 * ConditionDailyTimerEntity and ConditionOnceTimerEntity compare only their own fields in equals
 * and hashCode, so these base values take no part in their equality.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Trigger condition description
 */
public class BaseConditionEntity implements Serializable {
    /**
     * Subclasses declare their own serialVersionUID; changing this one breaks deserialization of
     * condition objects serialized earlier.
     */
    private static final long serialVersionUID = 7173146172171205611L;

    /**
     * Condition type
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * Condition ID
     */
    @JSONField(name = "id")
    private String mId;

    /**
     * Trigger push content
     */
    @JSONField(name = "pushMsg")
    private String mPushMessage;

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

    @JSONField(name = "pushMsg")
    public String getPushMessage() {
        return mPushMessage;
    }

    @JSONField(name = "pushMsg")
    public void setPushMessage(String pushMessage) {
        mPushMessage = pushMessage;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BaseActionEntity{");
        sb.append("type='").append(mType).append('\'');
        sb.append(", id='").append(mId).append('\'');
        sb.append(", pushMsg='").append(mPushMessage).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
