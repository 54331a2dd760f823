/*
 * Describes one parameter of a rule property: its name, template, UI type, length, current value
 * and check state. Fastjson binds each of these to a short JSON key such as paraName, paraTpl or
 * paraUIType. The same key is repeated on the field, its getter and its setter, so reading and
 * writing use one name. Instances are collected in PropertyEntity's parameters list.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 参数
 */
public class ParameterEntity {
    /**
     * 参数名称
     */
    @JSONField(name = "paraName")
    private String mParameterName;

    /**
     * 参数模板
     */
    @JSONField(name = "paraTpl")
    private String mParameterTemplate;

    /**
     * UI类型
     */
    @JSONField(name = "paraUIType")
    private int mParameterUiType;

    /**
     * 长度
     */
    @JSONField(name = "paraLength")
    private int mParameterLength;

    /**
     * 参数值
     */
    @JSONField(name = "paraValue")
    private String mParameterValue;

    /**
     * 校验状态
     */
    @JSONField(name = "checkState")
    private int mCheckState;

    /**
     * 获取参数名称
     *
     * @return 参数名称
     */
    @JSONField(name = "paraName")
    public String getParameterName() {
        return mParameterName;
    }

    /**
     * 设置参数名称
     *
     * @param parameterName 参数名称
     */
    @JSONField(name = "paraName")
    public void setParameterName(String parameterName) {
        mParameterName = parameterName;
    }

    /**
     * 获取参数模板
     *
     * @return 参数模板
     */
    @JSONField(name = "paraTpl")
    public String getParameterTemplate() {
        return mParameterTemplate;
    }

    /**
     * 设置参数模板
     *
     * @param parameterTemplate 参数模板
     */
    @JSONField(name = "paraTpl")
    public void setParameterTemplate(String parameterTemplate) {
        mParameterTemplate = parameterTemplate;
    }

    /**
     * 获取UI类型
     *
     * @return UI类型
     */
    @JSONField(name = "paraUIType")
    public int getParameterUiType() {
        // The UI type arrives as a bare int code; when paraUIType is missing from the JSON it
        // stays 0, which callers cannot tell apart from a sent 0.
        return mParameterUiType;
    }

    /**
     * 设置UI类型
     *
     * @param parameterUiType UI类型
     */
    @JSONField(name = "paraUIType")
    public void setParameterUiType(int parameterUiType) {
        this.mParameterUiType = parameterUiType;
    }

    /**
     * 获取长度
     *
     * @return 长度
     */
    @JSONField(name = "paraLength")
    public int getParameterLength() {
        // Length is also a primitive int and defaults to 0 when the paraLength key is missing.
        return mParameterLength;
    }

    /**
     * 设置长度
     *
     * @param parameterLength 长度
     */
    @JSONField(name = "paraLength")
    public void setParameterLength(int parameterLength) {
        mParameterLength = parameterLength;
    }

    /**
     * 获取参数值
     *
     * @return 参数值
     */
    @JSONField(name = "paraValue")
    public String getParameterValue() {
        // The value is kept as text whatever kind of parameter this is, so a numeric value has to
        // be parsed by the caller.
        return mParameterValue;
    }

    /**
     * 设置参数值
     *
     * @param parameterValue 参数值
     */
    @JSONField(name = "paraValue")
    public void setParameterValue(String parameterValue) {
        mParameterValue = parameterValue;
    }

    /**
     * 获取校验状态
     *
     * @return 校验状态
     */
    @JSONField(name = "checkState")
    public int getCheckState() {
        // Check state is another int code and is 0 by default.
        return mCheckState;
    }

    /**
     * 设置校验状态
     *
     * @param checkState 校验状态
     */
    @JSONField(name = "checkState")
    public void setCheckState(int checkState) {
        mCheckState = checkState;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the name is quoted, so name t, template x and no value print as
        // ParameterEntity{mParameterName='t', mParameterTemplate=x, ... mParameterValue=null,
        // ...}.
        return "ParameterEntity{"
            + "mParameterName='" + mParameterName + '\''
            + ", mParameterTemplate=" + mParameterTemplate
            + ", mParameterUiType=" + mParameterUiType
            + ", mParameterLength=" + mParameterLength
            + ", mParameterValue=" + mParameterValue
            + ", mCheckState=" + mCheckState + '}';
    }
}
