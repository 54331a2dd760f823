/*
 * Carries one integer illuminance reading, merged from the "illuminance" key of a JSON object or
 * set through the setter.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 光照度实体
 *
 */
public class IlluminanceEntity extends BaseServiceTypeEntity {

    private static final long serialVersionUID = 2391840817009540046L;

    /**
     * 光照度
     */
    private int mIlluminance;

    public int getIlluminance() {
        return mIlluminance;
    }

    public void setIlluminance(int illuminance) {
        mIlluminance = illuminance;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(final JSONObject value) {
        if (value == null) {
            return this;
        }
        // Keeps the last known value when the key is missing or not numeric.
        mIlluminance = value.optInt("illuminance", mIlluminance);
        return this;
    }
}
