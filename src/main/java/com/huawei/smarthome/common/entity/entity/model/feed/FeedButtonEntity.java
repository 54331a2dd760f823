/*
 * Describes one button or digital item of a formatted feed card: an action, a description, digital
 * text with a unit, a type, a parameter, a validity value, a dismiss value and the ID of the
 * condition it belongs to. It is a plain holder with getters and setters. Its clone is what
 * FeedFormatEntity uses to copy its button lists element by element. toString prints every field
 * but passes the condition ID through a class resolved at run time, whose static fuzzyData method
 * supplies the text shown.
 */
package com.huawei.smarthome.common.entity.entity.model.feed;

import cafebabe.ClassResolver;

/**
 * feed格式化数据Button实体类
 */
public class FeedButtonEntity implements Cloneable {
    /**
     * dismiss值
     */
    private int mDismiss;

    /**
     * 按钮动作
     */
    private String mAction;

    /**
     * 按钮描述信息
     */
    private String mDescription;

    /**
     * 按钮数字信息
     */
    private String mDigital;

    /**
     * 数据单位
     */
    private String mUnit;

    /**
     * 按钮类型
     */
    private int mType;

    /**
     * 按钮参数
     */
    private String mParameter;

    /**
     * 有效性
     */
    private int mValidity;

    /**
     * 当前格式化数据对应的条件id
     */
    private String mConditionId;

    public int getDismiss() {
        return mDismiss;
    }

    public void setDismiss(int dismiss) {
        mDismiss = dismiss;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDigital() {
        return mDigital;
    }

    public void setDigital(String digital) {
        mDigital = digital;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public String getParameter() {
        return mParameter;
    }

    public void setParameter(String parameter) {
        mParameter = parameter;
    }

    public int getValidity() {
        return mValidity;
    }

    public void setValidity(int validity) {
        mValidity = validity;
    }

    public String getConditionId() {
        return mConditionId;
    }

    public void setConditionId(String conditionId) {
        mConditionId = conditionId;
    }

    @Override
    protected FeedButtonEntity clone() throws CloneNotSupportedException {
        FeedButtonEntity entity;
        Object object = super.clone();
        if (object instanceof FeedButtonEntity) {
            entity = (FeedButtonEntity) object;
        } else {
            entity = new FeedButtonEntity();
        }
        return entity;
    }

    @Override
    public String toString() {
        // If fuzzyData fails, its exception propagates out of toString, so logging this entity can
        // throw.
        return new StringBuilder("FeedButtonEntity{")
                .append("mAction='").append(mAction).append('\'')
                .append(", mDescription='").append(mDescription).append('\'')
                .append(", mDigital='").append(mDigital).append('\'')
                .append(", mUnit='").append(mUnit).append('\'')
                .append(", mType=").append(mType)
                .append(", mParameter='").append(mParameter).append('\'')
                .append(", mValidity=").append(mValidity)
                .append(", mConditionId='").append(fuzzyData(mConditionId)).append('\'')
                .append(", mDismiss=").append(mDismiss)
                .append('}')
                .toString();
    }

    // 通过运行时解析出的类调用其静态方法fuzzyData
    private static String fuzzyData(String data) {
        try {
            // The helper class is resolved on each call rather than cached.
            Class<?> utilClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) utilClass.getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // Reflection reports a failure inside fuzzyData as a wrapper whose cause is the real
            // exception, and that cause is what gets rethrown.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
