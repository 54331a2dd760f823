/*
 * Models one characteristic of a device service as read from a fastjson profile. It holds a name
 * and type, a numeric range with a step, a maximum length, a method, a unit, a report flag, a
 * description and an optional enum list. The properties list holds further CharacteristicInfo
 * objects, so a characteristic can nest child characteristics to any depth, and each child maps
 * the same JSON keys. The field and accessor annotations repeat each key, so renaming the Java
 * members does not change the wire format.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so a whole tree, including nested properties and enum lists, can pass through Java
 * serialization; every element type it reaches must be serializable as well.
 */
public class CharacteristicInfo implements Serializable {
    private static final long serialVersionUID = 7322765828337185178L;

    @JSONField(name = "characteristicName")
    private String mCharacteristicName;

    @JSONField(name = "characteristicType")
    private String mCharacteristicType;

    /**
     * min, max, step, maxLength and report are primitive ints, so a key missing from the JSON
     * reads as 0 and cannot be told apart from an explicit 0.
     */
    @JSONField(name = "min")
    private int mMin;

    @JSONField(name = "max")
    private int mMax;

    @JSONField(name = "step")
    private int mStep;

    @JSONField(name = "maxLength")
    private int mMaxLength;

    @JSONField(name = "method")
    private String mMethod;

    @JSONField(name = "unit")
    private String mUnit;

    /**
     * A recursive list of this same type; it stays null when the properties key is absent, so code
     * walking the tree has to check for null before iterating each level.
     */
    @JSONField(name = "properties")
    private List<CharacteristicInfo> mProperties;

    @JSONField(name = "enumList")
    private List<EnumInfo> mEnumList;

    /**
     * Read as a plain int flag; nothing here limits it to particular values.
     */
    @JSONField(name = "report")
    private int mReport;

    /**
     * Maps the JSON key descCh to a field and accessors named description, so the Java name and
     * the JSON name differ here.
     */
    @JSONField(name = "descCh")
    private String mDescription;

    /**
     * 获取特征的名字
     *
     * @return 特征的名字
     */
    @JSONField(name = "characteristicName")
    public String getCharacteristicName() {
        return mCharacteristicName;
    }

    /**
     * 设置特征的名字
     *
     * @param characteristicName 特征的名字
     */
    @JSONField(name = "characteristicName")
    public void setCharacteristicName(String characteristicName) {
        mCharacteristicName = characteristicName;
    }

    /**
     * 获取特征的类型
     *
     * @return 特征的类型
     */
    @JSONField(name = "characteristicType")
    public String getCharacteristicType() {
        return mCharacteristicType;
    }

    /**
     * 设置特征的类型
     *
     * @param characteristicType 特征的类型
     */
    @JSONField(name = "characteristicType")
    public void setCharacteristicType(String characteristicType) {
        mCharacteristicType = characteristicType;
    }

    /**
     * 获取特征最小值
     *
     * @return 特征最小值
     */
    @JSONField(name = "min")
    public int getMin() {
        return mMin;
    }

    /**
     * 设置特征最小值
     *
     * @param min 特征最小值
     */
    @JSONField(name = "min")
    public void setMin(int min) {
        mMin = min;
    }

    /**
     * 获取特征最大值
     *
     * @return 特征最大值
     */
    @JSONField(name = "max")
    public int getMax() {
        return mMax;
    }

    /**
     * 设置特征最大值
     *
     * @param max 特征最大值
     */
    @JSONField(name = "max")
    public void setMax(int max) {
        mMax = max;
    }

    /**
     * 获取特征值的步长
     *
     * @return 特征值的步长
     */
    @JSONField(name = "step")
    public int getStep() {
        return mStep;
    }

    /**
     * 设置特征值的步长
     *
     * @param step 特征值的步长
     */
    @JSONField(name = "step")
    public void setStep(int step) {
        mStep = step;
    }

    /**
     * 获取特征值的最大长度
     *
     * @return 特征值的最大长度
     */
    @JSONField(name = "maxLength")
    public int getMaxLength() {
        return mMaxLength;
    }

    /**
     * 设置特征值的最大长度
     *
     * @param maxLength 特征值的最大长度
     */
    @JSONField(name = "maxLength")
    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
    }

    /**
     * 获取特征值的方法
     *
     * @return 特征值的方法
     */
    @JSONField(name = "method")
    public String getMethod() {
        return mMethod;
    }

    /**
     * 设置特征值的方法
     *
     * @param method 特征值的方法
     */
    @JSONField(name = "method")
    public void setMethod(String method) {
        mMethod = method;
    }

    /**
     * 获取特征值的单位
     *
     * @return 特征值的单位
     */
    @JSONField(name = "unit")
    public String getUnit() {
        return mUnit;
    }

    /**
     * 设置特征值的单位
     *
     * @param unit 特征值的单位
     */
    @JSONField(name = "unit")
    public void setUnit(String unit) {
        mUnit = unit;
    }

    /**
     * 获取特征的子成员变量
     *
     * @return 特征值的子成员变量
     */
    @JSONField(name = "properties")
    public List<CharacteristicInfo> getProperties() {
        // Returns the stored list itself, so changes made through it alter this characteristic's
        // children directly.
        return mProperties;
    }

    /**
     * 设置特征值的子成员变量
     *
     * @param properties 特征值的子成员变量
     */
    @JSONField(name = "properties")
    public void setProperties(List<CharacteristicInfo> properties) {
        mProperties = properties;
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

    /**
     * 获取是否进行上报
     *
     * @return 特征值是否上报
     */
    @JSONField(name = "report")
    public int getReport() {
        return mReport;
    }

    /**
     * 设置是否进行上报
     *
     * @param report 特征值的上报标志
     */
    @JSONField(name = "report")
    public void setReport(int report) {
        mReport = report;
    }

    /**
     * 获取中文描述信息
     *
     * @return 描述信息
     */
    @JSONField(name = "descCh")
    public String getDescription() {
        return mDescription;
    }

    /**
     * 设置中文描述信息
     *
     * @param description 描述信息
     */
    @JSONField(name = "descCh")
    public void setDescription(String description) {
        mDescription = description;
    }

    @Override
    public String toString() {
        // Nested properties and enum lists print recursively through their own toString, so a deep
        // tree yields a long string.
        return "CharacteristicInfo{" + "characteristicName='" + mCharacteristicName
            + '\'' + ", characteristicType='" + mCharacteristicType + '\''
            + ", min=" + mMin + ", max=" + mMax + ", step=" + mStep
            + ", maxLength=" + mMaxLength + ", method='" + mMethod
            + ", report=" + mReport + '\'' + ", descCh=" + mDescription
            + '\'' + ", uint='" + mUnit + '\'' + ", properties="
            + mProperties + ", enumList=" + mEnumList + '}';
    }
}
