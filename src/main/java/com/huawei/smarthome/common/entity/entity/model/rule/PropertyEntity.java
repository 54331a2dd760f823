/*
 * Describes one device property or event used in a rule: its type and characteristic name, an edit
 * mode, its current value, the integer range, step and ratios for numeric values, the allowed
 * enumeration options, nested parameters and a condition expression. Fastjson binds each field to
 * the JSON key named on it, and that key is repeated on its getter and setter. The lists are
 * filled with EnumInfoEntity and ParameterEntity items. Everything is stored by reference without
 * checks, so the range, step and option lists are exactly what the JSON carried.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 属性
 */
public class PropertyEntity {
    /**
     * 属性类型
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * 属性名
     */
    @JSONField(name = "characteristic")
    private String mCharacteristic;

    /**
     * 编辑模式
     */
    @JSONField(name = "editMode")
    private int mEditMode;

    /**
     * 属性和事件的值
     */
    @JSONField(name = "value")
    private Object mValue;

    /**
     * 属性和事件的最大值
     */
    @JSONField(name = "intmax")
    private int mIntMax;

    /**
     * 枚举信息
     */
    @JSONField(name = "enumInfo")
    private List<EnumInfoEntity> mEnumInfo;

    /**
     * 属性和事件的步长
     */
    @JSONField(name = "step")
    private int mStep;

    /**
     * 属性和事件的最小值
     */
    @JSONField(name = "intmin")
    private int mIntMin;

    /**
     * 属性和事件的比例
     */
    @JSONField(name = "ratio")
    private float mRatio;

    /**
     * 属性的单位
     */
    @JSONField(name = "unit")
    private String mUnit;

    /**
     * 参数
     */
    @JSONField(name = "parameters")
    private List<ParameterEntity> mParameters;

    /**
     * 条件表达式
     */
    @JSONField(name = "charExpress")
    private String mCharExpress;

    /**
     * ui显示的比例
     */
    @JSONField(name = "uiRatio")
    private float mUiRatio;

    /**
     * 获取属性类型
     *
     * @return 属性类型
     */
    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    /**
     * 设置属性类型
     *
     * @param type 属性类型
     */
    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }

    /**
     * 获取属性名
     *
     * @return 属性名
     */
    @JSONField(name = "characteristic")
    public String getCharacteristic() {
        return mCharacteristic;
    }

    /**
     * 设置属性名
     *
     * @param characteristic 属性名
     */
    @JSONField(name = "characteristic")
    public void setCharacteristic(String characteristic) {
        this.mCharacteristic = characteristic;
    }

    /**
     * 获取编辑模式
     *
     * @return 编辑模式
     */
    @JSONField(name = "editMode")
    public int getEditMode() {
        // Edit mode is a bare int code and reads 0 when the editMode key is absent.
        return mEditMode;
    }

    /**
     * 设置编辑模式
     *
     * @param editMode 编辑模式
     */
    @JSONField(name = "editMode")
    public void setEditMode(int editMode) {
        this.mEditMode = editMode;
    }

    /**
     * 获取属性和事件的值
     *
     * @return 属性和事件的值
     */
    @JSONField(name = "value")
    public Object getValue() {
        // The value is typed as Object, so it holds whatever Java type fastjson builds for the
        // JSON value, for example a String for "25" in quotes and a number type for 25 without
        // quotes. Callers must check the type before casting.
        return mValue;
    }

    /**
     * 设置属性和事件的值
     *
     * @param value 属性和事件的值
     */
    @JSONField(name = "value")
    public void setValue(Object value) {
        this.mValue = value;
    }

    /**
     * 获取属性和事件的最大值
     *
     * @return 属性和事件的最大值
     */
    @JSONField(name = "intmax")
    public int getIntMax() {
        // intmax, intmin and step are primitive ints that default to 0 when missing, so a property
        // without range data shows min 0, max 0 and step 0. Any code that divides by the step has
        // to allow for zero.
        return mIntMax;
    }

    /**
     * 设置属性和事件的最大值
     *
     * @param intMax 属性和事件的最大值
     */
    @JSONField(name = "intmax")
    public void setIntMax(int intMax) {
        this.mIntMax = intMax;
    }

    /**
     * 获取枚举信息
     *
     * @return 枚举信息
     */
    @JSONField(name = "enumInfo")
    public List<EnumInfoEntity> getEnumInfo() {
        // Returns the stored list itself, which is null when the JSON had no enumInfo key; adding
        // to it changes this entity.
        return mEnumInfo;
    }

    /**
     * 设置枚举信息
     *
     * @param enumInfo 枚举信息
     */
    @JSONField(name = "enumInfo")
    public void setEnumInfo(List<EnumInfoEntity> enumInfo) {
        this.mEnumInfo = enumInfo;
    }

    /**
     * 获取属性和事件的步长
     *
     * @return 属性和事件的步长
     */
    @JSONField(name = "step")
    public int getStep() {
        return mStep;
    }

    /**
     * 设置属性和事件的步长
     *
     * @param step 属性和事件的步长
     */
    @JSONField(name = "step")
    public void setStep(int step) {
        this.mStep = step;
    }

    /**
     * 获取属性和事件的最小值
     *
     * @return 属性和事件的最小值
     */
    @JSONField(name = "intmin")
    public int getIntMin() {
        return mIntMin;
    }

    /**
     * 设置属性和事件的最小值
     *
     * @param intMin 属性和事件的最小值
     */
    @JSONField(name = "intmin")
    public void setIntMin(int intMin) {
        this.mIntMin = intMin;
    }

    /**
     * 获取属性和事件的比例
     *
     * @return 属性和事件的比例
     */
    @JSONField(name = "ratio")
    public float getRatio() {
        // ratio and uiRatio are floats that default to 0.0 when absent; nothing here ties them to
        // each other or to the int range.
        return mRatio;
    }

    /**
     * 设置属性和事件的比例
     *
     * @param ratio 属性和事件的比例
     */
    @JSONField(name = "ratio")
    public void setRatio(float ratio) {
        this.mRatio = ratio;
    }

    /**
     * 获取属性的单位
     *
     * @return 属性的单位
     */
    @JSONField(name = "unit")
    public String getUnit() {
        return mUnit;
    }

    /**
     * 设置属性的单位
     *
     * @param unit 属性的单位
     */
    @JSONField(name = "unit")
    public void setUnit(String unit) {
        this.mUnit = unit;
    }

    /**
     * 获取参数
     *
     * @return 参数
     */
    @JSONField(name = "parameters")
    public List<ParameterEntity> getParameters() {
        // Same reference rules as the enum list: null when parameters is absent, and changes
        // through the returned list reach this entity.
        return mParameters;
    }

    /**
     * 设置参数
     *
     * @param parameters 参数
     */
    @JSONField(name = "parameters")
    public void setParameters(List<ParameterEntity> parameters) {
        this.mParameters = parameters;
    }

    /**
     * 获取条件表达式
     *
     * @return 条件表达式
     */
    @JSONField(name = "charExpress")
    public String getCharExpress() {
        // The condition expression is kept as raw text; nothing in this class parses it.
        return mCharExpress;
    }

    /**
     * 设置条件表达式
     *
     * @param charExpress 条件表达式
     */
    @JSONField(name = "charExpress")
    public void setCharExpress(String charExpress) {
        this.mCharExpress = charExpress;
    }

    /**
     * 获取UI显示的比例
     *
     * @return UI显示的比例
     */
    @JSONField(name = "uiRatio")
    public float getUiRatio() {
        return mUiRatio;
    }

    /**
     * 设置UI显示的比例
     *
     * @param uiRatio UI显示的比例
     */
    @JSONField(name = "uiRatio")
    public void setUiRatio(float uiRatio) {
        this.mUiRatio = uiRatio;
    }

    @NonNull
    @Override
    public String toString() {
        // The value is quoted even when it is a number, so 25 prints mValue='25'. The enum list
        // prints through each item's own toString, for example
        // mEnumInfo=[EnumInfoEntity{mEnumName='on', mValue=1}].
        return "PropertyEntity{"
            + "mType='" + mType + '\''
            + ", mCharacteristic='" + mCharacteristic + '\''
            + ", mValue='" + mValue + '\''
            + ", mEnumInfo=" + mEnumInfo
            + ", mIntMax=" + mIntMax
            + ", mIntMin=" + mIntMin
            + ", mStep=" + mStep
            + ", mRatio=" + mRatio
            + ", mUnit=" + mUnit
            + ", mParameters=" + mParameters
            + ", mCharExpress=" + mCharExpress
            + ", mUiRatio=" + mUiRatio + '}';
    }
}
