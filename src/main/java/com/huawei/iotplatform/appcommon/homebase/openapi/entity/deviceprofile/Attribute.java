/*
 * Holds one attribute description that fastjson reads from or writes to JSON. Each key is named by
 * a @JSONField on the field and again on its getter and setter, so both directions use the same
 * key. The numeric bounds are boxed, so a missing key stays null, while enable is a primitive and
 * falls back to 0. The enumList links this type to CommonDbEnumInfo, whose related fields hold
 * further Attribute lists, so the data forms a nested tree.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class Attribute implements Serializable {

    /**
     * Fixed so that Java serialization of stored instances keeps working; changing it makes older
     * serialized forms fail to load.
     */
    private static final long serialVersionUID = 6768133555752703802L;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "name")
    private String mName;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "type")
    private String mType;

    /**
     * Primitive int: when the JSON has no enable key the value is 0, not null.
     */
    @SuppressWarnings("CheckStyle")
    @JSONField(name = "enable")
    private int mEnable;

    /**
     * Boxed Integer, like min, max and step below, so a missing key leaves null. Callers must
     * null-check before unboxing, because unboxing null throws NullPointerException.
     */
    @SuppressWarnings("CheckStyle")
    @JSONField(name = "defaultVal")
    private Integer mDefaultVal;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "min")
    private Integer mMin;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "max")
    private Integer mMax;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "step")
    private Integer mStep;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "unit")
    private String mUnit;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "enumList")
    private List<CommonDbEnumInfo> mEnumList;

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "enable")
    public int getEnable() {
        return mEnable;
    }

    @JSONField(name = "defaultVal")
    public Integer getDefaultVal() {
        return mDefaultVal;
    }

    @JSONField(name = "min")
    public Integer getMin() {
        return mMin;
    }

    @JSONField(name = "max")
    public Integer getMax() {
        return mMax;
    }

    @JSONField(name = "step")
    public Integer getStep() {
        return mStep;
    }

    @JSONField(name = "unit")
    public String getUnit() {
        return mUnit;
    }

    @JSONField(name = "enumList")
    public List<CommonDbEnumInfo> getEnumList() {
        return mEnumList;
    }

    @Override
    public String toString() {
        // Builds a one-line text of every field. The enumList part comes from each
        // CommonDbEnumInfo's own toString, so nested entries and their attributes appear in full.
        return "Attribute{" + "name='" + mName + '\'' + ", type='" + mType + '\'' + ", enable=" + mEnable + ", defaultVal=" + mDefaultVal + ", min=" + mMin
               + ", max=" + mMax + ", step=" + mStep + ", unit='" + mUnit + '\'' + ", enumList=" + mEnumList + '}';
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "enable")
    public void setEnable(int enable) {
        mEnable = enable;
    }

    @JSONField(name = "defaultVal")
    public void setDefaultVal(Integer defaultVal) {
        mDefaultVal = defaultVal;
    }

    @JSONField(name = "min")
    public void setMin(Integer min) {
        mMin = min;
    }

    @JSONField(name = "max")
    public void setMax(Integer max) {
        mMax = max;
    }

    @JSONField(name = "step")
    public void setStep(Integer step) {
        mStep = step;
    }

    @JSONField(name = "unit")
    public void setUnit(String unit) {
        mUnit = unit;
    }

    @JSONField(name = "enumList")
    public void setEnumList(List<CommonDbEnumInfo> enumList) {
        mEnumList = enumList;
    }

}
