/*
 * Describes one attribute entry of a device profile as fastjson maps it: a name and type, an
 * enable flag, a numeric default with min, max and step bounds, a unit, and an optional list of
 * EnumInfo entries. Each field's @JSONField key is repeated on its getter and setter, so the JSON
 * names stay the same whatever the Java members are called. The type is Java-serializable, which
 * also relies on the EnumInfo elements of its list being serializable, as they are.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * attribute成员
 *
 */
public class Attribute implements Serializable {
    private static final long serialVersionUID = 6768133555752703802L;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "type")
    private String mType;

    /**
     * Primitive int, so a missing enable key reads as 0, while the Integer fields below stay null
     * when their keys are absent.
     */
    @JSONField(name = "enable")
    private int mEnable;

    /**
     * The JSON key is defaultVal, not defaultValue, even though the Java field and accessors use
     * the longer name.
     */
    @JSONField(name = "defaultVal")
    private Integer mDefaultValue;

    /**
     * min, max and step are boxed; unboxing them into int arithmetic throws NullPointerException
     * when the profile left the key out.
     */
    @JSONField(name = "min")
    private Integer mMin;

    @JSONField(name = "max")
    private Integer mMax;

    @JSONField(name = "step")
    private Integer mStep;

    @JSONField(name = "unit")
    private String mUnit;

    /**
     * Stays null when the payload has no enumList; the setter stores the given list reference as
     * is, so later changes to that list show through getEnumList().
     */
    @JSONField(name = "enumList")
    private List<EnumInfo> mEnumList;

    /**
     * 获取数据类型
     *
     * @return 数据类型
     */
    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    /**
     * 设置数据类型
     *
     * @param type 数据类型
     */
    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    /**
     * attribute里面使能显示
     *
     * @return uiEnable
     */
    @JSONField(name = "enable")
    public int getEnable() {
        return mEnable;
    }

    /**
     * 设置attribute里面使能显示
     *
     * @param enable attribute里面使能显示
     */
    @JSONField(name = "enable")
    public void setEnable(int enable) {
        mEnable = enable;
    }

    /**
     * 获取属性默认值
     *
     * @return 属性默认值
     */
    @JSONField(name = "defaultVal")
    public Integer getDefaultValue() {
        return mDefaultValue;
    }

    /**
     * 设置属性默认值
     *
     * @param defaultValue 属性默认值
     */
    @JSONField(name = "defaultVal")
    public void setDefaultValue(Integer defaultValue) {
        mDefaultValue = defaultValue;
    }

    /**
     * 获取属性名
     *
     * @return 属性名
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * 设置属性名
     *
     * @param name 属性名
     */
    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * 获取最小值
     *
     * @return 最小值
     */
    @JSONField(name = "min")
    public Integer getMin() {
        return mMin;
    }

    /**
     * 设置属性最小值
     *
     * @param min 属性最小值
     */
    @JSONField(name = "min")
    public void setMin(Integer min) {
        mMin = min;
    }

    /**
     * 获取属性最大值
     *
     * @return 属性最大值
     */
    @JSONField(name = "max")
    public Integer getMax() {
        return mMax;
    }

    /**
     * 设置属性最大值
     *
     * @param max 属性最大值
     */
    @JSONField(name = "max")
    public void setMax(Integer max) {
        mMax = max;
    }

    /**
     * 获取属性步长
     *
     * @return 属性步长
     */
    @JSONField(name = "step")
    public Integer getStep() {
        return mStep;
    }

    /**
     * 设置属性步长
     *
     * @param step 属性步长
     */
    @JSONField(name = "step")
    public void setStep(Integer step) {
        mStep = step;
    }

    /**
     * 获取单位
     *
     * @return unit 单位
     */
    @JSONField(name = "unit")
    public String getUnit() {
        return mUnit;
    }

    /**
     * 设置单位
     *
     * @param unit 单位
     */
    @JSONField(name = "unit")
    public void setUnit(String unit) {
        mUnit = unit;
    }

    /**
     * 枚举定义
     *
     * @return 枚举定义
     */
    @JSONField(name = "enumList")
    public List<EnumInfo> getEnumList() {
        return mEnumList;
    }

    /**
     * 设置枚举定义
     *
     * @param enumList 枚举定义
     */
    @JSONField(name = "enumList")
    public void setEnumList(List<EnumInfo> enumList) {
        mEnumList = enumList;
    }

    @Override
    public String toString() {
        // The enum list prints through the list's own toString, which calls EnumInfo.toString for
        // each element.
        return "Attribute{" + "mName='" + mName + '\'' + ", mType='" + mType + '\'' + ", mEnable="
            + mEnable + ", mDefaultValue=" + mDefaultValue + ", mMin=" + mMin
            + ", mMax=" + mMax + ", mStep=" + mStep + ", mUnit='" + mUnit
            + '\'' + ", mEnumList=" + mEnumList + '}';
    }
}
