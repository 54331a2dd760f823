/*
 * Holds a single string key/value pair bound to "attr_key" and "attr_value". Unlike
 * FillingsEntity.FillingAttrEntity, it carries no value type or privacy level.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class FillingAttrParamEntity {
    @JSONField(name = "attr_key")
    private String mAttrKey;

    @JSONField(name = "attr_value")
    private String mAttrValue;

    /**
     * Repeating the key on the accessors makes getter and setter binding use the same key as the
     * field.
     */
    @JSONField(name = "attr_key")
    public String getAttrKey() {
        return mAttrKey;
    }

    @JSONField(name = "attr_key")
    public void setAttrKey(String attrKey) {
        mAttrKey = attrKey;
    }

    @JSONField(name = "attr_value")
    public String getAttrValue() {
        return mAttrValue;
    }

    @JSONField(name = "attr_value")
    public void setAttrValue(String attrValue) {
        mAttrValue = attrValue;
    }
}
