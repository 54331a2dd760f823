/*
 * Carries extra data attached to an action result: group and big-group ids, a label, a conflict
 * type, a prompt code, colour values, a white level and a product id. Fastjson binds every value
 * except the white level by the @JSONField keys on fields and accessors. The two colour fields
 * start at Integer.MAX_VALUE instead of null. toString prints the JSON-mapped values other than
 * the product id, and it is nested inside BaseActionResultEntity's log text.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * TransInfoEntity.
 */
public class TransInfoEntity implements Serializable {
    private static final long serialVersionUID = -3307050514216457275L;

    @JSONField(name = "groupId")
    private String mGroupId;

    @JSONField(name = "label")
    private String mLabel;

    @JSONField(name = "conflictType")
    private String mConflictType;

    /**
     * The prompt code is boxed, so it stays null when "promptInfo" is absent, unlike the colour
     * fields below.
     */
    @JSONField(name = "promptInfo")
    private Integer mPromptInfo;

    /**
     * Starts at Integer.MAX_VALUE, not null, and keeps that value until the setter runs, for
     * example when the JSON has no "colour" key. A null check therefore never detects an unset
     * colour.
     */
    @JSONField(name = "colour")
    private Integer mColour = Integer.MAX_VALUE;

    @JSONField(name = "colorTemperatureColor")
    private Integer mColorTemperatureColor = Integer.MAX_VALUE;

    @JSONField(name = "bigGroupId")
    private String mBigGroupId;

    private int mWhite;

    /**
     * The key keeps the "m" prefix, so the JSON must spell it "mProductId" to reach this field,
     * unlike the other keys.
     */
    @JSONField(name = "mProductId")
    private String mProductId;

    @JSONField(name = "bigGroupId")
    public String getBigGroupId() {
        return mBigGroupId;
    }

    @JSONField(name = "colorTemperatureColor")
    public Integer getColorTemperatureColor() {
        return mColorTemperatureColor;
    }

    @JSONField(name = "colour")
    public Integer getColour() {
        return mColour;
    }

    @JSONField(name = "conflictType")
    public String getConflictType() {
        return mConflictType;
    }

    @JSONField(name = "groupId")
    public String getGroupId() {
        return mGroupId;
    }

    @JSONField(name = "label")
    public String getLabel() {
        return mLabel;
    }

    @JSONField(name = "mProductId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "promptInfo")
    public Integer getPromptInfo() {
        return mPromptInfo;
    }

    public int getWhite() {
        return mWhite;
    }

    @JSONField(name = "bigGroupId")
    public void setBigGroupId(String mBigGroupId) {
        this.mBigGroupId = mBigGroupId;
    }

    @JSONField(name = "colorTemperatureColor")
    public void setColorTemperatureColor(Integer mColorTemperatureColor) {
        this.mColorTemperatureColor = mColorTemperatureColor;
    }

    @JSONField(name = "colour")
    public void setColour(Integer mColour) {
        this.mColour = mColour;
    }

    @JSONField(name = "conflictType")
    public void setConflictType(String mConflictType) {
        this.mConflictType = mConflictType;
    }

    @JSONField(name = "groupId")
    public void setGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    @JSONField(name = "label")
    public void setLabel(String mLabel) {
        this.mLabel = mLabel;
    }

    @JSONField(name = "mProductId")
    public void setProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    @JSONField(name = "promptInfo")
    public void setPromptInfo(Integer promptInfo) {
        this.mPromptInfo = promptInfo;
    }

    public void setWhite(int mWhite) {
        this.mWhite = mWhite;
    }

    /**
     * Prints the annotated fields in declaration order from groupId to bigGroupId; the white level
     * and product id are not shown.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("TransInfoEntity{");
        builder.append("groupId='").append(mGroupId)
                .append('\'')
                .append(", label='").append(mLabel)
                .append('\'')
                .append(", conflictType='").append(mConflictType)
                .append('\'')
                .append(", promptInfo=").append(mPromptInfo)
                .append(", colour=").append(mColour)
                .append(", colorTemperatureColor=").append(mColorTemperatureColor)
                .append(", bigGroupId='").append(mBigGroupId)
                .append('\'')
                .append('}');
        return builder.toString();
    }
}
