/*
 * Holds one condition as four strings mapped by fastjson: a type, a path, an operator and a value.
 * Each key is repeated on the field and on both accessors, and nothing here checks or interprets
 * the values.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 组合the condition 成员
 *
 */
public class ConditionInfo implements Serializable {
    private static final long serialVersionUID = -302241395829787240L;

    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "path")
    private String mPath;

    @JSONField(name = "operator")
    private String mOperator;

    /**
     * Kept as a String whatever the condition's type, so a numeric comparison needs the caller to
     * parse it first.
     */
    @JSONField(name = "value")
    private String mValue;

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
     * 获取传回的path路径
     *
     * @return 返回的路径
     */
    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    /**
     * 设置传回的path路径
     *
     * @param path path路径
     */
    @JSONField(name = "path")
    public void setPath(String path) {
        mPath = path;
    }

    /**
     * 获取判断条件
     *
     * @return 判断条件
     */
    @JSONField(name = "operator")
    public String getOperator() {
        return mOperator;
    }

    /**
     * 设置判断条件
     *
     * @param operator 判断条件
     */
    @JSONField(name = "operator")
    public void setOperator(String operator) {
        mOperator = operator;
    }

    /**
     * 获取判断条件值
     *
     * @return 判断条件值
     */
    @JSONField(name = "value")
    public String getValue() {
        return mValue;
    }

    /**
     * 设置判断条件值
     *
     * @param value 判断条件值
     */
    @JSONField(name = "value")
    public void setValue(String value) {
        mValue = value;
    }

    @Override
    public String toString() {
        // Quotes every field, so a null field prints as null inside quotes and an empty string as
        // two adjacent quotes.
        return "ConditionInfo{" + "type='" + mType + '\'' + ", path='" + mPath
            + '\'' + ", operator='" + mOperator + '\'' + ", value='" + mValue
            + '\'' + '}';
    }
}
