/*
 * Backs the settings screen for one rule or scene condition. It holds the first item's name, the
 * second item's type, its value and name arrays and its path, operator and value, plus conflict,
 * strategy, duration and device data. The array accessors copy on the way in and out, so a caller
 * never shares an array with this object. toString masks the device id through a reflectively
 * called helper.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.rule.StrategyEntity;

/**
 * 规则场景条件设置界面实体
 *
 */
public class ConditionDeviceSetItemEntity {
    private String mFirstItemName; // 设置界面第一项名称
    private String mSecondItemType; // 设置界面第二项类型
    /**
     * Both arrays start empty rather than null. Only passing null to a setter makes them null, and
     * the getters hide that case.
     */
    private Integer[] mSecondItemValues = new Integer[0]; // 设置界面第二项数值
    private String[] mSecondItemNames = new String[0]; // 设置界面第二项名称
    private float mSecondItemRatio; // 设置界面第二项比例
    private String mPath; // 设置界面第二项条件path
    private String mOperator; // 设置界面第二项条件operator
    private String mValue; // 设置界面第二项条件value
    private String mConflictType; // 冲突类型
    private StrategyEntity mStrategy; // 策略
    private int mDuration;// 时长
    private String mUnit; // 时长单位
    private String mDeviceId; // 设备id
    private ConditionConflictEntity mConflictEntity;
    /**
     * The UI ratio defaults to 1, while mSecondItemRatio defaults to 0.0f until it is set.
     */
    private float mUiRatio = 1;

    public void setFirstItemName(String firstItemName) {
        mFirstItemName = firstItemName;
    }

    public String getFirstItemName() {
        return mFirstItemName;
    }

    public void setSecondItemType(String secondItemType) {
        mSecondItemType = secondItemType;
    }

    public String getSecondItemType() {
        return mSecondItemType;
    }

    public void setSecondItemNames(String[] secondItemName) {
        // Clones the array, so later changes to the caller's array do not reach this object. A
        // null argument is kept as null.
        mSecondItemNames = secondItemName != null ? secondItemName.clone() : null;
    }

    public String[] getSecondItemNames() {
        // Returns a fresh copy each time, or a new empty array when the field is null, so callers
        // never receive null. For example, after setSecondItemNames(null) the getter returns a
        // length-0 array.
        if (mSecondItemNames != null) {
            return mSecondItemNames.clone();
        }
        return new String[0];
    }

    public void setSecondItemValues(Integer[] secondItemValues) {
        mSecondItemValues = secondItemValues != null ? secondItemValues.clone() : null;
    }

    public Integer[] getSecondItemValues() {
        if (mSecondItemValues != null) {
            return mSecondItemValues.clone();
        }
        return new Integer[0];
    }

    public void setSecondItemRatio(float secondItemRatio) {
        mSecondItemRatio = secondItemRatio;
    }

    public float getSecondItemRatio() {
        return mSecondItemRatio;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getOperator() {
        return mOperator;
    }

    public void setOperator(String operator) {
        mOperator = operator;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public String getConflictType() {
        return mConflictType;
    }

    public void setConflictType(String conflictType) {
        mConflictType = conflictType;
    }

    public StrategyEntity getStrategy() {
        return mStrategy;
    }

    public void setStrategy(StrategyEntity strategy) {
        mStrategy = strategy;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public ConditionConflictEntity getConflictEntity() {
        return mConflictEntity;
    }

    public void setConflictEntity(ConditionConflictEntity conflictEntity) {
        this.mConflictEntity = conflictEntity;
    }

    public float getUiRatio() {
        return mUiRatio;
    }

    public void setUiRatio(float uiRatio) {
        mUiRatio = uiRatio;
    }

    @NonNull
    @Override
    public String toString() {
        // The printed prefix is "ActionDeviceSetItemEntity", not the class name. The two
        // second-item arrays are not printed. Only mDeviceId is masked, and a failure in fuzzyData
        // propagates out of toString.
        return "ActionDeviceSetItemEntity{" + "mFirstItemName='"
            + mFirstItemName + '\''
            + ", mSecondItemType='"
            + mSecondItemType + '\''
            + ", mSecondItemRatio="
            + mSecondItemRatio
            + ", mPath='"
            + mPath + '\''
            + ", mOperator='"
            + mOperator + '\''
            + ", mValue='"
            + mValue + '\''
            + ", mConflictType='"
            + mConflictType + '\''
            + ", mStrategy='"
            + mStrategy + '\''
            + ", mDuration='"
            + mDuration + '\''
            + ", mUnit='"
            + mUnit + '\''
            + ", mDeviceId='"
            + fuzzyData(mDeviceId) + '\''
            + ", mConflictEntity='"
            + mConflictEntity + '\''
            + ", mUiRatio="
            + mUiRatio
            + '}';
    }

    // 通过反射加载的工具类对数据做模糊处理，异常原样抛出
    private static String fuzzyData(String data) {
        try {
            Object[] args = {data};
            // Resolves the masking class through ClassResolver and reflectively invokes its static
            // fuzzyData(String), passing the raw device id as the only argument.
            return (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            // Unwraps the InvocationTargetException that invoke adds around exceptions from the
            // target, so the caller sees the original one. Reflection errors without a cause are
            // rethrown as they are.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast lets any Throwable, checked or not, escape without being
        // declared.
        throw (T) thrown;
    }
}
