package com.huawei.smarthome.common.entity.entity.model.cloud;

/**
 * 消息上报已读或未读实体
 *
 */
public class MessageReadEntity {
    /**
     * Plain holder with no JSON annotations. Both fields are null until set.
     */
    private String mType;
    private String mSubId;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getSubId() {
        return mSubId;
    }

    public void setSubId(String subId) {
        mSubId = subId;
    }

    @Override
    public String toString() {
        return "MessageReadEntity{" + "type='"  + '\'' + ", subId='" + mSubId + '\'' + '}';
    }
}
