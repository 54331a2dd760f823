/*
 * Holds last month's water usage split into small, middle and big amounts. parseJsonData reads
 * them from JSON, with the small amount taken from the key usageSamll as written, and getters and
 * toString expose them.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 上月用水量
 *
 */
public class DeviceWaterWaterUsageEntity extends BaseServiceTypeEntity {
    /**
     * uid
     */
    private static final long serialVersionUID = 2018110816215624548L;

    /**
     * 小胖子用水量
     */
    private static final String USAGE_SMALL = "usageSamll";
    /**
     * 中胖子用水量
     */
    private static final String USAGE_MIDDLE = "usageMiddle";
    /**
     * 大胖子用水量
     */
    private static final String USAGE_BIG = "usageBig";

    /**
     * 小胖子用水量
     */
    private int mUsageSmall;

    /**
     * 中胖子用水量
     */
    private int mUsageMiddle;

    /**
     * 大胖子用水量
     */
    private int mUsageBig;

    public int getUsageSmall() {
        return mUsageSmall;
    }

    public int getUsageMiddle() {
        return mUsageMiddle;
    }

    public int getUsageBig() {
        return mUsageBig;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object keeps all three amounts. Otherwise each key that is present replaces its
        // field and each absent key keeps the earlier amount; for example, {"usageBig": 12} sets
        // only the big usage to 12.
        if (jsonObject != null) {
            mUsageSmall = jsonObject.optInt(USAGE_SMALL, mUsageSmall);
            mUsageMiddle = jsonObject.optInt(USAGE_MIDDLE, mUsageMiddle);
            mUsageBig = jsonObject.optInt(USAGE_BIG, mUsageBig);
        }
        return this;
    }

    @Override
    public String toString() {
        return "DeviceWaterWaterUsageEntity{"
                + "usageSmall=" + mUsageSmall
                + ", usageMiddle=" + mUsageMiddle
                + ", usageBig=" + mUsageBig
                + '}';
    }
}
