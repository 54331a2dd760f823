/*
 * Carries the service id and character that select one scalar value of a device, mapped by
 * fastjson to the keys sid and character; toString prints both unmasked.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

public class GetDeviceScalarDataEntity {
    /**
     * The Java name differs from the key, so the sid annotation on the field and on both accessors
     * keeps them bound to one JSON property.
     */
    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "character")
    private String mCharacter;

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @JSONField(name = "character")
    public String getCharacter() {
        return mCharacter;
    }

    @JSONField(name = "character")
    public void setCharacter(String character) {
        mCharacter = character;
    }

    @Override
    public String toString() {
        return "GetDeviceScalarDataEntity{" +
                "sid='" + mServiceId + '\'' +
                "character='" + mCharacter + '\'' +
                '}';
    }

}
