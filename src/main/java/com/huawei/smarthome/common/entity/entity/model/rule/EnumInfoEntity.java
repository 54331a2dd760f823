/*
 * Holds one named enumeration option, a display name paired with its integer value, which fastjson
 * binds from and writes to the JSON keys enumName and value. It implements Serializable, so Java
 * serialization can write it.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 枚举信息
 */
public class EnumInfoEntity implements Serializable {
    private static final long serialVersionUID = 1038958945958433618L;

    /**
     * 枚举名称
     */
    @JSONField(name = "enumName")
    private String mEnumName;

    /**
     * 枚举值
     */
    @JSONField(name = "value")
    private int mValue;

    /**
     * 获取枚举名称
     *
     * @return 枚举名称
     */
    @JSONField(name = "enumName")
    public String getEnumName() {
        return mEnumName;
    }

    /**
     * 设置枚举名称
     *
     * @param enumName 枚举名称
     */
    @JSONField(name = "enumName")
    public void setEnumName(String enumName) {
        mEnumName = enumName;
    }

    /**
     * 获取枚举值
     *
     * @return 枚举值
     */
    @JSONField(name = "value")
    public int getValue() {
        // mValue is a primitive int, so an option whose JSON has no value key reads back as 0, the
        // same as an explicit 0.
        return mValue;
    }

    /**
     * 设置枚举值
     *
     * @param value 枚举值
     */
    @JSONField(name = "value")
    public void setValue(int value) {
        mValue = value;
    }

    @NonNull
    @Override
    public String toString() {
        // For name on and value 1 the output is EnumInfoEntity{mEnumName='on', mValue=1}.
        return "EnumInfoEntity{"
            + "mEnumName='" + mEnumName + '\''
            + ", mValue=" + mValue + '}';
    }
}
