/*
 * Brightness service state holding one int, read from the "brightness" key while fastjson maps the
 * same field under "value".
 */
package com.huawei.smarthome.ecologicaldevice.entity;

import com.alibaba.fastjson.annotation.JSONField;

import org.json.JSONObject;

public class BrightnessEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -6119842777275799220L;

    @JSONField(name = "value")
    private int mValue;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // optInt falls back to the current value, so a missing or non-numeric key keeps the
            // last brightness. A null object changes nothing.
            mValue = jsonObject.optInt("brightness", mValue);
        }
        return this;
    }

    @JSONField(name = "value")
    public int getValue() {
        return mValue;
    }

    @JSONField(name = "value")
    public void setValue(int value) {
        mValue = value;
    }
}
