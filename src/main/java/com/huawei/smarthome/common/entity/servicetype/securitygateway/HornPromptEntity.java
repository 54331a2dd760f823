/*
 * Holds a single volume value, read from the volume key of an org.json object by parseJsonData and
 * named volume for fastjson by @JSONField on the field and its accessors.
 */
package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

public class HornPromptEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 2611418090799197692L;

    private static final String CHARACTERISTIC_VOLUME = "volume";

    @JSONField(name = CHARACTERISTIC_VOLUME)
    private int mVolume;

    @JSONField(name = CHARACTERISTIC_VOLUME)
    public int getVolume() {
        return mVolume;
    }

    @JSONField(name = CHARACTERISTIC_VOLUME)
    public void setVolume(int volume) {
        this.mVolume = volume;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonData) {
        if (jsonData == null) {
            return this;
        }

        // A missing or non-numeric volume key keeps the current value, and null input returns this
        // unchanged.
        mVolume = jsonData.optInt(CHARACTERISTIC_VOLUME, mVolume);
        return this;
    }
}
