/*
 * Describes a feed push condition as fastjson reads and writes it: an ID, a path, a device type, a
 * condition type with operator, content and value, a duration, and a nested start-info object.
 * Annotations on each field and its accessors pin the JSON key, for instance "id" for the
 * condition ID and "devType" for the device type. clone copies the entity and also clones the
 * nested start info, so the copy does not share that object with the original. toString routes the
 * ID, path and value through a class resolved at run time, whose static fuzzyData method supplies
 * the printed text.
 */
package com.huawei.smarthome.common.entity.entity.model.feed;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * feed推送条件格式实体类
 */
public class FeedConditionEntity implements Cloneable {
    /**
     * 条件id
     */
    @JSONField(name = "id")
    private String mConditionId;

    /**
     * 路径
     */
    @JSONField(name = "path")
    private String mPath;

    /**
     * 设备类型
     */
    @JSONField(name = "devType")
    private String mDeviceType;

    /**
     * 条件类型
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * 运算符
     */
    @JSONField(name = "operator")
    private String mOperator;

    /**
     * 内容
     */
    @JSONField(name = "content")
    private String mContent;

    /**
     * 条件值
     */
    @JSONField(name = "value")
    private String mValue;

    /**
     * 持续时长
     */
    @JSONField(name = "duration")
    private int mDuration;

    /**
     * 开始信息
     */
    @JSONField(name = "start")
    private StartInfoEntity mStart;

    /**
     * The JSON key here is "id", while the Java property is the condition ID. The other feed
     * entities keep a condition ID of their own under other keys.
     */
    @JSONField(name = "id")
    public String getConditionId() {
        return mConditionId;
    }

    @JSONField(name = "id")
    public void setConditionId(String conditionId) {
        mConditionId = conditionId;
    }

    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    @JSONField(name = "path")
    public void setPath(String path) {
        mPath = path;
    }

    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "devType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "operator")
    public String getOperator() {
        return mOperator;
    }

    @JSONField(name = "operator")
    public void setOperator(String operator) {
        mOperator = operator;
    }

    @JSONField(name = "content")
    public String getContent() {
        return mContent;
    }

    @JSONField(name = "content")
    public void setContent(String content) {
        mContent = content;
    }

    @JSONField(name = "value")
    public String getValue() {
        return mValue;
    }

    @JSONField(name = "value")
    public void setValue(String value) {
        mValue = value;
    }

    /**
     * Duration is an int that stays 0 when the JSON has no "duration" key; this class fixes no
     * unit for it.
     */
    @JSONField(name = "duration")
    public int getDuration() {
        return mDuration;
    }

    @JSONField(name = "duration")
    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * Returns the shared nested object; only clone produces a separate copy.
     */
    @JSONField(name = "start")
    public StartInfoEntity getStart() {
        return mStart;
    }

    @JSONField(name = "start")
    public void setStart(StartInfoEntity start) {
        mStart = start;
    }

    @Override
    protected FeedConditionEntity clone() throws CloneNotSupportedException {
        FeedConditionEntity entity;
        Object object = super.clone();
        if (object instanceof FeedConditionEntity) {
            entity = (FeedConditionEntity) object;
            if (entity.mStart != null) {
                entity.mStart = mStart.clone();
            }
        } else {
            entity = new FeedConditionEntity();
        }
        return entity;
    }

    @Override
    public String toString() {
        // The nested start info prints through its own toString, or as "null". Three fields go
        // through fuzzyData, each costing one reflective call.
        return new StringBuilder("FeedConditionEntity{")
                .append("mConditionId='").append(fuzzyData(mConditionId)).append('\'')
                .append(", mDeviceType='").append(mDeviceType).append('\'')
                .append(", mPath='").append(fuzzyData(mPath)).append('\'')
                .append(", mType='").append(mType).append('\'')
                .append(", mContent='").append(mContent).append('\'')
                .append(", mOperator='").append(mOperator).append('\'')
                .append(", mValue='").append(fuzzyData(mValue)).append('\'')
                .append(", mDuration=").append(mDuration)
                .append(", mStart=").append(mStart)
                .append('}')
                .toString();
    }

    // 通过运行时解析出的类调用其静态方法fuzzyData
    private static String fuzzyData(String data) {
        try {
            // The class is looked up afresh on every call; nothing is cached.
            Class<?> utilClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) utilClass.getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // Unwraps the reflection wrapper so the caller sees the exception fuzzyData itself
            // threw.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
