/*
 * Holds wind direction and speed, starting at direction 1 and speed QUIET_MODE (5); only
 * parseJsonData changes them, since the class has getters but no setters.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 风向风速实体类
 *
 */
public class WindEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 5713716296292548952L;
    private static final int QUIET_MODE = 5;

    private static final String WIND_DIRECTION = "windDirection";
    private static final String WIND_SPEND = "windSpeed";

    private int mWindDirection = 1;
    private int mWindSpeed = QUIET_MODE;

    public int getWindSpeed() {
        return mWindSpeed;
    }

    public int getWindDirection() {
        return mWindDirection;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mWindDirection = jsonObject.optInt(WIND_DIRECTION, mWindDirection);
            // Missing keys keep the current values, so an empty object leaves the defaults 1 and
            // 5.
            mWindSpeed = jsonObject.optInt(WIND_SPEND, mWindSpeed);
        }
        return this;
    }
}
