/*
 * Reads the integer "version" from a service JSON object into this capability entity and returns
 * the same instance for chaining.
 */
package com.huawei.homevision.data;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 能力对象
 */
public class HomeVisionCapabilityEntity extends BaseServiceTypeEntity {
    private static final String CAPABILITY_KEY = "version";

    private static final long serialVersionUID = 3214569474720190822L;

    private int mVersion;

    public int getVersion() {
        return mVersion;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // optInt coerces numeric strings; a missing or non-numeric key keeps the previous
            // value, and null input leaves it unchanged.
            mVersion = jsonObject.optInt(CAPABILITY_KEY, mVersion);
        }
        return this;
    }
}
