/*
 * A plain data holder that fastjson fills from and writes to JSON with the keys "descrption" and
 * "seq".
 */
package com.huawei.app.devicecontrol.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备声音entity
 *
 */
public class DeviceVoiceEntity {
    /**
     * The same JSON name sits on the field and on both accessors, so fastjson uses the key
     * "descrption" whether it binds through the field or through the getter and setter.
     */
    @JSONField(name = "descrption")
    private String mDescription;

    @JSONField(name = "seq")
    private String mSequence;

    @JSONField(name = "descrption")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "descrption")
    public void setDescription(String description) {
        mDescription = description;
    }

    @JSONField(name = "seq")
    public String getSequence() {
        return mSequence;
    }

    @JSONField(name = "seq")
    public void setSequence(String sequence) {
        mSequence = sequence;
    }

    @Override
    public String toString() {
        // Prints both values in single quotes, so a null field shows as 'null'.
        return "DeviceVoiceEntity{"
                + "description = '" + mDescription + '\''
                + ", sequence = '" + mSequence + '\''
                + '}';
    }
}
