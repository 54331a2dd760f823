/*
 * Carries a PM2.5 reading as three integers: concentration value, level and exceed flag, read from
 * the keys pm2p5Value, pm2p5Level and pm2p5Exceed. parseJsonData merges a JSON object into the
 * current fields and returns the same instance, while the setters let callers write each field
 * directly.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * PM2.5的实体类
 *
 */
public class Pm25Entity extends BaseServiceTypeEntity {
    /**
     * UID
     */
    private static final long serialVersionUID = -5077762118074153960L;

    /**
     * PM2.5的浓度值
     */
    private static final String PM25_VALUE = "pm2p5Value";

    /**
     * PM2.5的浓度等级
     */
    private static final String PM25_LEVEL = "pm2p5Level";

    /**
     * PM2.5是否超标
     */
    private static final String PM25_EXCEED = "pm2p5Exceed";

    /**
     * PM2.5的浓度值
     */
    private int mPm25Value;

    /**
     * PM2.5的浓度等级
     */
    private int mPm25Level;

    /**
     * PM2.5是否超标
     */
    private int mPm25Exceed;

    /**
     * 构造器
     */
    public Pm25Entity() {
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // Null input returns the instance unchanged. Each optInt uses the current field as its
        // fallback, so parsing {"pm2p5Value": 35} sets only the value to 35, and level and exceed
        // keep what they held.
        if (jsonObject != null) {
            mPm25Value = jsonObject.optInt(PM25_VALUE, mPm25Value);
            mPm25Level = jsonObject.optInt(PM25_LEVEL, mPm25Level);
            mPm25Exceed = jsonObject.optInt(PM25_EXCEED, mPm25Exceed);
        }
        return this;
    }

    public int getPm25Value() {
        return mPm25Value;
    }

    public void setPm25Value(int pm25Value) {
        mPm25Value = pm25Value;
    }

    public int getPm25Level() {
        return mPm25Level;
    }

    public void setPm25Level(int pm25Level) {
        mPm25Level = pm25Level;
    }

    public int getPm25Exceed() {
        return mPm25Exceed;
    }

    public void setPm25Exceed(int pm25Exceed) {
        mPm25Exceed = pm25Exceed;
    }
}
