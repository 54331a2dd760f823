/*
 * Holds one slot value as the "real" and "origin" strings plus an ExtendValue object. Each is
 * bound to its JSON key by @JSONField and has a matching getter and setter.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 响应 - 意图参数 - 参数值
 */
public class SlotValue {
    @JSONField(name = "real")
    private String mReal;

    /**
     * Stored and returned by reference, so changes made through getExtendValue show up in this
     * object; it is null until set.
     */
    @JSONField(name = "extendValue")
    private ExtendValue mExtendValue;

    @JSONField(name = "origin")
    private String mOrigin;

    @JSONField(name = "real")
    public String getReal() {
        return mReal;
    }

    @JSONField(name = "real")
    public void setReal(String real) {
        this.mReal = real;
    }

    @JSONField(name = "extendValue")
    public ExtendValue getExtendValue() {
        return mExtendValue;
    }

    @JSONField(name = "extendValue")
    public void setExtendValue(ExtendValue extendValue) {
        this.mExtendValue = extendValue;
    }

    @JSONField(name = "origin")
    public String getOrigin() {
        return mOrigin;
    }

    @JSONField(name = "origin")
    public void setOrigin(String origin) {
        this.mOrigin = origin;
    }

}
