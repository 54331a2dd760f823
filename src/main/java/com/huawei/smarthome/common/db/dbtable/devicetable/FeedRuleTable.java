/*
 * Holds the fields of one feed card rule as plain strings and ints, with no checks in any setter.
 * IGNORE_TRUE and IGNORE_FALSE name the 1 and 0 values for the ignore field. Some accessor names
 * differ from their fields: getConditions and getKeys read the single mCondition and mKey fields.
 * toString prints every field, and only the id is passed through the reflected fuzzyData call.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.ClassResolver;

import lombok.SneakyThrows;

/**
 * feed卡片规则定义表
 *
 *
 */
public class FeedRuleTable {
    /**
     * 忽略类字段为1
     */
    public static final int IGNORE_TRUE = 1;

    /**
     * 忽略类字段为0
     */
    public static final int IGNORE_FALSE = 0;

    private static final char SPLIT = 39;

    /**
     * 卡片的规则数据库ID
     */
    private int mId;

    /**
     * 卡片的规则版本号
     */
    private String mVersion;

    /**
     * 卡片的规则接口名
     */
    private String mServiceType;

    /**
     * 卡片的规则ICON
     */
    private String mIcon;

    /**
     * 卡片的规则状态
     */
    private String mStatus;

    /**
     * 卡片的规则条件逻辑
     */
    private String mLogic;

    /**
     * 卡片的规则开始时间
     */
    private String mStart;

    /**
     * 卡片是否消失
     */
    private int mDisappear;

    /**
     * 卡片的规则优先级
     */
    private int mPriority;

    /**
     * Plain int with no range check; toString prints it bare as duration.
     */
    private int mDuration;

    /**
     * 卡片的规则条件
     */
    private String mCondition;

    /**
     * 卡片的规则key
     */
    private String mKey;

    /**
     * 卡片展示的格式 如：Temper & Humidity
     */
    private String mFormat;

    /**
     * 卡片属于规则对应的产品id
     */
    private String mProductId;

    /**
     * 是否可忽略
     */
    private int mIgnore;

    /**
     * 卡片被忽略的时间
     */
    private String mIgnoreTime;

    /**
     * Kept as text; nothing here parses or compares versions.
     */
    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    public String getServiceType() {
        return mServiceType;
    }

    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    /**
     * The int rule id; toString prints it only after the fuzzyData call.
     */
    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getLogic() {
        return mLogic;
    }

    public void setLogic(String logic) {
        mLogic = logic;
    }

    /**
     * Start time kept as text, with no format enforced here.
     */
    public String getStart() {
        return mStart;
    }

    public void setStart(String start) {
        mStart = start;
    }

    /**
     * An int flag with no range check; the class defines no constants for it.
     */
    public int getDisappear() {
        return mDisappear;
    }

    public void setDisappear(int disappear) {
        mDisappear = disappear;
    }

    /**
     * Any int is accepted; nothing here orders rules by it.
     */
    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * A plural name over the single mCondition field; toString labels it conditions.
     */
    public String getConditions() {
        return mCondition;
    }

    public void setConditions(String conditions) {
        mCondition = conditions;
    }

    /**
     * A plural name over the single mKey field; toString labels it keys.
     */
    public String getKeys() {
        return mKey;
    }

    public void setKeys(String keys) {
        mKey = keys;
    }

    public String getFormat() {
        return mFormat;
    }

    public void setFormat(String format) {
        mFormat = format;
    }

    /**
     * toString labels this field prodId rather than productId.
     */
    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * Expected to hold IGNORE_TRUE or IGNORE_FALSE, though the setter accepts any int.
     */
    public int getIgnore() {
        return mIgnore;
    }

    public void setIgnore(int ignore) {
        mIgnore = ignore;
    }

    public String getIgnoreTime() {
        return mIgnoreTime;
    }

    public void setIgnoreTime(String ignoreTime) {
        mIgnoreTime = ignoreTime;
    }

    /**
     * The id is turned into text before the reflected fuzzyData call, e.g. 42 becomes "42". Every
     * other field prints as it is, strings in single quotes and ints bare. If the lookup or the
     * call fails, the wrapped cause is rethrown when there is one, otherwise the caught exception
     * itself.
     */
    @SneakyThrows
    @Override
    public String toString() {
        // 通过反射调用fuzzyData对id做模糊处理
        String fuzzyId;
        try {
            fuzzyId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{mId + ""});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        return "FeedRuleTable{"
            + "version='"
            + mVersion + '\''
            + ", id="
            + fuzzyId
            + ", serviceType='"
            + mServiceType + '\''
            + ", icon='"
            + mIcon + '\''
            + ", status='"
            + mStatus + '\''
            + ", logic='"
            + mLogic + '\''
            + ", start='"
            + mStart + '\''
            + ", disappear="
            + mDisappear
            + ", priority="
            + mPriority
            + ", duration="
            + mDuration
            + ", conditions='"
            + mCondition + '\''
            + ", keys='"
            + mKey + '\''
            + ", format='"
            + mFormat + '\''
            + ", prodId='"
            + mProductId + '\''
            + ", ignore="
            + mIgnore
            + ", ignoreTime='"
            + mIgnoreTime + '\''
            + '}';
    }
}
