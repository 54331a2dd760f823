/*
 * Holds one label record that fastjson maps to and from JSON. Each private field carries an
 * @JSONField key, and its getter and setter repeat that key, so the wire names stay fixed even
 * though the field names have an m prefix. The no-argument constructor seeds both colour fields
 * with Integer.MAX_VALUE. As a result, an object that fastjson builds from JSON without those keys
 * keeps that value rather than null. The class is also Java-serializable, and toString gives a
 * readable dump for logging.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * label数据信息
 *
 */
public class TransInfoEntity implements Serializable {
    /**
     * Fixed serialization version; keep it unchanged while previously serialized instances must
     * still load, because a mismatch makes Java serialization reject the stream.
     */
    private static final long serialVersionUID = -3307050514216457275L;

    @JSONField(name = "groupId")
    private String mGroupId;

    @JSONField(name = "label")
    private String mLabel;

    @JSONField(name = "conflictType")
    private String mConflictType;

    /**
     * Boxed Integer, so a payload without a promptInfo key leaves this null rather than 0.
     */
    @JSONField(name = "promptInfo")
    private Integer mPromptInfo;

    @JSONField(name = "colour")
    private Integer mColour;

    private int mWhite;

    @JSONField(name = "colorTemperatureColor")
    private Integer mColorTemperatureColor;

    @JSONField(name = "bigGroupId")
    private String mBigGroupId;

    /**
     * Unlike every other key here, this JSON key keeps the m prefix, so payloads must spell it as
     * mProductId; the getter and setter repeat the same literal name.
     */
    @JSONField(name = "mProductId")
    private String mProductId;

    /**
     * fastjson needs this no-argument constructor and runs it before applying setters, so a JSON
     * object with no colour key ends with getColour() returning Integer.MAX_VALUE, not null; the
     * same holds for colorTemperatureColor.
     */
    public TransInfoEntity() {
        mColour = Integer.MAX_VALUE;
        mColorTemperatureColor = Integer.MAX_VALUE;
    }

    /**
     * 小组ID
     *
     * @return 小组ID
     */
    @JSONField(name = "groupId")
    public String getGroupId() {
        return mGroupId;
    }

    /**
     * 设置小组ID
     *
     * @param groupId 小组ID
     */
    @JSONField(name = "groupId")
    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    /**
     * 获取标签名
     *
     * @return 标签
     */
    @JSONField(name = "label")
    public String getLabel() {
        return mLabel;
    }

    /**
     * 设置标签
     *
     * @param label 标签
     */
    @JSONField(name = "label")
    public void setLabel(String label) {
        mLabel = label;
    }

    /**
     * 获取冲突类型
     *
     * @return 冲突类型
     */
    @JSONField(name = "conflictType")
    public String getConflictType() {
        return mConflictType;
    }

    /**
     * 设置冲突类型
     *
     * @param conflictType 冲突类型
     */
    @JSONField(name = "conflictType")
    public void setConflictType(String conflictType) {
        mConflictType = conflictType;
    }

    /**
     * 提示信息
     *
     * @return 提示信息
     */
    @JSONField(name = "promptInfo")
    public Integer getPromptInfo() {
        return mPromptInfo;
    }

    /**
     * 提示信息
     *
     * @param promptInfo 提示信息
     */
    @JSONField(name = "promptInfo")
    public void setPromptInfo(Integer promptInfo) {
        mPromptInfo = promptInfo;
    }

    /**
     * 获取rgb颜色值
     *
     * @return rgb颜色
     */
    @JSONField(name = "colour")
    public Integer getColour() {
        return mColour;
    }

    /**
     * 设置rgb颜色值
     *
     * @param colour rgb颜色值
     */
    @JSONField(name = "colour")
    public void setColour(Integer colour) {
        // Accepts null, which replaces the MAX_VALUE default, so code reading getColour() can meet
        // null, Integer.MAX_VALUE or a real value.
        mColour = colour;
    }


    public int getWhite() {
        return mWhite;
    }

    public void setWhite(final int white) {
        mWhite = white;
    }

    /**
     * 获取色温颜色
     *
     * @return 色温颜色
     */
    @JSONField(name = "colorTemperatureColor")
    public Integer getColorTemperatureColor() {
        return mColorTemperatureColor;
    }

    /**
     * 设置色温颜色值
     *
     * @param colorTemperatureColor 色温颜色值
     */
    @JSONField(name = "colorTemperatureColor")
    public void setColorTemperatureColor(Integer colorTemperatureColor) {
        mColorTemperatureColor = colorTemperatureColor;
    }

    /**
     * 获取大组ID
     *
     * @return 大组ID
     */
    @JSONField(name = "bigGroupId")
    public String getBigGroupId() {
        return mBigGroupId;
    }

    /**
     * 设置大组ID
     *
     * @param bigGroupId 大组ID
     */
    @JSONField(name = "bigGroupId")
    public void setBigGroupId(String bigGroupId) {
        mBigGroupId = bigGroupId;
    }

    @JSONField(name = "mProductId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "mProductId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers printed bare; a null field
        // appears as the text null.
        return "TransInfoEntity{" + "groupId='" + mGroupId + '\'' + ", label='"
            + mLabel + '\'' + ", conflictType='" + mConflictType + '\''
            + ", promptInfo=" + mPromptInfo + ", colour=" + mColour
            + ", colorTemperatureColor=" + mColorTemperatureColor
            + ", bigGroupId='" + mBigGroupId + '\'' + '}';
    }
}
