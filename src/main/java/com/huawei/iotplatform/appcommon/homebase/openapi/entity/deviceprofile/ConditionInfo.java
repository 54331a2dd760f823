/*
 * Carries one condition as four strings, type, path, operator and value, which fastjson maps under
 * keys of the same names through @JSONField on each field, getter and setter. It does no checking
 * or evaluation, so any value, including null, is stored and returned as given.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ConditionInfo implements Serializable {

    /**
     * Fixed serial ID; altering it stops stored serialized instances from loading.
     */
    private static final long serialVersionUID = -302241395829787240L;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "type")
    private String mType;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "path")
    private String mPath;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "operator")
    private String mOperator;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "value")
    private String mValue;

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    @JSONField(name = "operator")
    public String getOperator() {
        return mOperator;
    }

    @JSONField(name = "value")
    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        // Lists all four strings, each in single quotes, with null printed as the word null.
        return "ConditionInfo{" + "type='" + mType + '\'' + ", path='" + mPath + '\'' + ", operator='" + mOperator + '\'' + ", value='" + mValue + '\''
               + '}';
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "path")
    public void setPath(String path) {
        mPath = path;
    }

    @JSONField(name = "operator")
    public void setOperator(String operator) {
        mOperator = operator;
    }

    @JSONField(name = "value")
    public void setValue(String value) {
        mValue = value;
    }

}
