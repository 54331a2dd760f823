/*
 * A plain name/key/value string triple mapped by fastjson. Its accessors carry no annotations, and
 * their bean names already match the field keys "name", "key" and "value".
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 结构化存储实体类
 *
 */
public class StructuredStorageEntity {
    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "key")
    private String mKey;

    @JSONField(name = "value")
    private String mValue;

    /**
     * The getter names give the property names "name", "key" and "value", the same ones the field
     * annotations declare.
     */
    public String getName() {
        return mName;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    /**
     * Wraps each value in double quotes, so a null value prints as "null" inside quotes.
     */
    @Override
    public String toString() {
        return "StructuredStorageEntity{"
                + "name=\""
                + mName
                + '\"'
                + ", key=\""
                + mKey
                + '\"'
                + ", value=\""
                + mValue
                + '\"'
                + '}';
    }
}
