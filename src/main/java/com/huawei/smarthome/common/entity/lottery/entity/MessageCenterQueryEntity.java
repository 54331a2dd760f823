/*
 * Carries the parameters of a message center query: a class name, a type, a sub-id and a
 * data-assistant flag. No field has a JSONField name. The flag stays false until
 * setIsDataAssistant is called.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

public class MessageCenterQueryEntity {

    private String mClassName;

    private String mType;

    private String mSubId;

    private boolean mIsDataAssistant;

    public String getClassName() {
        return mClassName;
    }

    public void setClassName(String className) {
        mClassName = className;
    }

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

    public boolean isDataAssistant() {
        return mIsDataAssistant;
    }

    public void setIsDataAssistant(boolean dataAssistant) {
        mIsDataAssistant = dataAssistant;
    }
}
